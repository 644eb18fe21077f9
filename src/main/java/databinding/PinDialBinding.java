/*
 * Holds the PIN dial's root and twelve buttons: ten digit Buttons and two AppCompatImageButtons,
 * set once by the constructor. Each digit has its own field rather than a slot in an array, so
 * code that maps a press to a digit must name btPin0 through btPin9 one by one.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the PIN dial (lPinDial in fragment_pin): the ten digit buttons, delete and biometrics.
 */
public final class PinDialBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final Button btPin0;
    public final Button btPin1;
    public final Button btPin2;
    public final Button btPin3;
    public final Button btPin4;
    public final Button btPin5;
    public final Button btPin6;
    public final Button btPin7;
    public final Button btPin8;
    public final Button btPin9;
    public final AppCompatImageButton btPinBack;
    public final AppCompatImageButton btPinBioAuth;

    /**
     * Arguments run root, digits 0 to 9, then back and biometrics. All ten digit arguments share a
     * type, so an out-of-order call compiles and makes keys enter the wrong digit.
     */
    public PinDialBinding(ConstraintLayout root, Button btPin0, Button btPin1, Button btPin2, Button btPin3, Button btPin4, Button btPin5, Button btPin6, Button btPin7, Button btPin8, Button btPin9, AppCompatImageButton btPinBack, AppCompatImageButton btPinBioAuth) {
        this.root = root;
        this.btPin0 = btPin0;
        this.btPin1 = btPin1;
        this.btPin2 = btPin2;
        this.btPin3 = btPin3;
        this.btPin4 = btPin4;
        this.btPin5 = btPin5;
        this.btPin6 = btPin6;
        this.btPin7 = btPin7;
        this.btPin8 = btPin8;
        this.btPin9 = btPin9;
        this.btPinBack = btPinBack;
        this.btPinBioAuth = btPinBioAuth;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

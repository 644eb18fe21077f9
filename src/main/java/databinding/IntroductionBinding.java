package databinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.ralremex.passenger.common.ui.custom.LanguageStripeView;
import me.relex.circleindicator.CircleIndicator3;

/**
 * Holds the views of fragment_introduction that the code uses. The fragment looks them up and passes them in through the constructor in this order; there is no lookup in this class.
 */
public final class IntroductionBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final Button btIntroductionSignIn;
    public final Button btIntroductionSignUp;
    public final CircleIndicator3 ciIntroductionIndicator;
    public final LanguageStripeView lsvLanguage;
    public final TextView tvIntroductionCheckRates;
    public final ViewPager2 vpIntroduction;

    public IntroductionBinding(ConstraintLayout root, Button btIntroductionSignIn, Button btIntroductionSignUp, CircleIndicator3 ciIntroductionIndicator, LanguageStripeView lsvLanguage, TextView tvIntroductionCheckRates, ViewPager2 vpIntroduction) {
        this.root = root;
        this.btIntroductionSignIn = btIntroductionSignIn;
        this.btIntroductionSignUp = btIntroductionSignUp;
        this.ciIntroductionIndicator = ciIntroductionIndicator;
        this.lsvLanguage = lsvLanguage;
        this.tvIntroductionCheckRates = tvIntroductionCheckRates;
        this.vpIntroduction = vpIntroduction;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.ProgressButton;

/**
 * Holds the views of fragment_advanced_check_rate that its screen uses: the send button and the
 * check-rate form (bound by AdvancedCheckRateBinding.bind). inflate and bind throw naming the first
 * view missing.
 */
public final class SkeletonScreenBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ProgressButton btAdvancedCheckRateSendMoney;
    public final AdvancedCheckRateBinding contentBinding;

    public SkeletonScreenBinding(ConstraintLayout root, ProgressButton btAdvancedCheckRateSendMoney, AdvancedCheckRateBinding contentBinding) {
        this.root = root;
        this.btAdvancedCheckRateSendMoney = btAdvancedCheckRateSendMoney;
        this.contentBinding = contentBinding;
    }

    public static SkeletonScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_advanced_check_rate, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SkeletonScreenBinding bind(View view) {
        int id = R.id.btAdvancedCheckRateSendMoney;
        ProgressButton btAdvancedCheckRateSendMoney = ViewBindings.findChildViewById(view, id);
        if (btAdvancedCheckRateSendMoney == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.clAdvancedCheckRate;
        View content = ViewBindings.findChildViewById(view, id);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new SkeletonScreenBinding((ConstraintLayout) view, btAdvancedCheckRateSendMoney, AdvancedCheckRateBinding.bind(content));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

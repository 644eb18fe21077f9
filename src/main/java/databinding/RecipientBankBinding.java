package databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

import com.ralremex.passenger.R;

/**
 * The bank account inputs of the recipient form as
 * d1.DispatchLambda kind 11 fills them (account number, bank, branch name and code, account
 * name, account type, bank city, remark). The form's layout holds no such views, so
 * bind fails with "Missing required view" like the form's other section bindings.
 */
public final class RecipientBankBinding implements ViewBinding {

    public final ViewGroup root;
    public final View etAccountNumber;
    public final View actBankName;
    public final View etBranchName;
    public final View etBranchCode;
    public final View etAccountName;
    public final View actAccountType;
    public final View actBankCity;
    public final View etRemark;

    public RecipientBankBinding(ViewGroup root, View etAccountNumber, View actBankName, View etBranchName, View etBranchCode, View etAccountName, View actAccountType, View actBankCity, View etRemark) {
        this.root = root;
        this.etAccountNumber = etAccountNumber;
        this.actBankName = actBankName;
        this.etBranchName = etBranchName;
        this.etBranchCode = etBranchCode;
        this.etAccountName = etAccountName;
        this.actAccountType = actAccountType;
        this.actBankCity = actBankCity;
        this.etRemark = etRemark;
    }

    public static RecipientBankBinding bind(ViewGroup root) {
        int[] ids = {R.id.etAccountNumber, R.id.actBankName, R.id.etBranchName, R.id.etBranchCode,
                R.id.etAccountName, R.id.actAccountType, R.id.actBankCity, R.id.etRemark};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new RecipientBankBinding(root, views[0], views[1], views[2], views[3], views[4], views[5], views[6], views[7]);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

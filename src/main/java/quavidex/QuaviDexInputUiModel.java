/*
 * Groups one form's text-input models and auto-complete-input models into two lists. Either list
 * may be null. equals compares the lists by content, and a null list hashes to 0.
 */
package quavidex;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class QuaviDexInputUiModel {
    public final List quaviDexAutoCompleteTextInputUiModel;
    public final List quaviDexTextInputUiModel;

    /**
     * The caller's lists are stored as given, not copied, so later changes to them show through
     * this model and change its hash.
     */
    public QuaviDexInputUiModel(ArrayList list, ArrayList list2) {
        this.quaviDexTextInputUiModel = list;
        this.quaviDexAutoCompleteTextInputUiModel = list2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuaviDexInputUiModel)) {
            return false;
        }
        QuaviDexInputUiModel that = (QuaviDexInputUiModel) obj;
        if (!Intrinsics.areEqual(quaviDexTextInputUiModel, that.quaviDexTextInputUiModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(quaviDexAutoCompleteTextInputUiModel, that.quaviDexAutoCompleteTextInputUiModel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = quaviDexTextInputUiModel == null ? 0 : quaviDexTextInputUiModel.hashCode();

        // Example: an empty text list (hash 1) with a null auto-complete list gives 0 + 1 * 31 =
        // 31; two null lists give 0.
        return (quaviDexAutoCompleteTextInputUiModel != null ? quaviDexAutoCompleteTextInputUiModel.hashCode() : 0) + ((result) * 31);
    }

    @Override
    public String toString() {
        return o1_2.m(new StringBuilder("QuaviDexInputUiModel(quaviDexTextInputUiModel=").append(quaviDexTextInputUiModel).append(", quaviDexAutoCompleteTextInputUiModel="), quaviDexAutoCompleteTextInputUiModel, ')');
    }
}

/*
 * UI model for an auto-complete text input with a required name, an unchecked title and a required
 * option list. equals compares all three fields; hashCode and toString take them in the order
 * name, title, option.
 */
package quavidex;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuaviDexAutoCompleteTextInputUiModel {
    public final String name;
    public final List option;
    public final String title;

    public QuaviDexAutoCompleteTextInputUiModel(String str, String str2, List list) {
        // name and option throw on null, while title is stored without a check.
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(list, "option");
        this.name = str;
        this.title = str2;
        this.option = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuaviDexAutoCompleteTextInputUiModel)) {
            return false;
        }
        QuaviDexAutoCompleteTextInputUiModel that = (QuaviDexAutoCompleteTextInputUiModel) obj;
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(option, that.option)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // name seeds the hash and is scaled by 31. o1_2.b then combines title with that running
        // value, and the list's own hash is added last. Two option lists with equal elements in
        // the same order therefore contribute the same value.
        int result = name.hashCode() * 31;
        return option.hashCode() + o1_2.b(title, result, 31);
    }

    @Override
    public String toString() {
        return o1_2.m(new StringBuilder("QuaviDexAutoCompleteTextInputUiModel(name=").append(name).append(", title=").append(title).append(", option="), option, ')');
    }
}

/*
 * Shows a list of strings as radio-button rows where one item can be the selected one. The adapter
 * keeps the selection as the item string and derives a position from the separate items list while
 * binding. Each row's click goes to a PurposeClickListener holding the adapter, item, holder and
 * that position.
 */
package app.sources;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.n_2;

import app.binding.RadioOptionBinding;
import awareness.QuestionDiffCallback;
import app.purpose2.PurposeClickListener;
import app.ui.input.ViewFragmentUtilsKt;

import com.ralremex.passenger.R;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SourceAdapter extends ListAdapter {
  /**
   * Used only for indexOf lookups; while it is null, every row gets a null index and a matching
   * row sets selectedIndex to null.
   */
  public List<String> items;

  public String selectedItem;

  public Integer selectedIndex;

  public final Function1 callback;

  public SourceAdapter(n_2 callback) {
    super(new QuestionDiffCallback(13));
    this.callback = callback;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
    View view = org.bouncycastle.asn1.cms.a_2.b(parent, R.layout.item_source, parent, false);
    int id = R.id.rSelected;
    // id always holds the last view id tried, so when either child view is missing, the
    // NullPointerException below names that view's resource.
    RadioButton radioButton = (RadioButton) ViewFragmentUtilsKt.findViewByIdRecursive(id, view);
    String message;
    if (radioButton != null) {
      id = R.id.tvSource;
      AppCompatTextView protoStr = (AppCompatTextView)ViewFragmentUtilsKt.findViewByIdRecursive(id, view);
      if (protoStr != null) {
        ConstraintLayout root = (ConstraintLayout) view;
        RadioOptionBinding binding = new RadioOptionBinding(root, radioButton, protoStr, 1);
        return new SourceViewHolder(this, binding);
      }
    }

    message = "Missing required view with ID: ";

    String error = message.concat(view.getResources().getResourceName(id));
    throw new NullPointerException(error);
  }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      SourceViewHolder holder = (SourceViewHolder)viewHolder;
      String item = (String) getItem(position);

      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");

      SourceAdapter adapter = holder.adapter;
      // Matching is by string equality, so duplicates all show checked; with items ["A", "B", "A"]
      // and "A" selected, rows 0 and 2 are checked and selectedIndex becomes 0, the first match
      // from indexOf.
      boolean flag = kotlin.jvm.internal.Intrinsics.areEqual(item, adapter.selectedItem);
      RadioOptionBinding binding = holder.binding;
      if (flag)  {
         binding.radioButton.setChecked(true);
         List<String> list = adapter.items;
         adapter.selectedIndex = list != null ? list.indexOf(item) : null;
      } else {
         binding.radioButton.setChecked(false);
      }

      binding.label.setText(item);
      List<String> list = adapter.items;
      // The index comes from items, not from the adapter's submitted list, so the two lists must
      // hold the same strings in the same order for the click to report the row's real position.
      Integer index = list != null ? list.indexOf(item) : null;

      binding.root.setOnClickListener(new PurposeClickListener(adapter, item, holder, index,1));
   }

}

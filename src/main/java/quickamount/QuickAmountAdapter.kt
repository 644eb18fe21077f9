package quickamount

import amountoption.TopUpAmountOption
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of quick amounts on the top-up and withdraw screens. Each row shows the amount with
 * [currency] (set by the fragment actions before the list is submitted) and reports a tap on it
 * through [onItemClick] with the tapped item.
 */
class QuickAmountAdapter : ListAdapter<TopUpAmountOption, QuickAmountAdapter.ViewHolder>(DIFF) {

    @JvmField
    var currency: String = ""

    var onItemClick: ((TopUpAmountOption) -> Unit)? = null

    /** The name the withdraw actions use for submitList. */
    fun setItems(items: List<TopUpAmountOption>) {
        submitList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.text.text = "${item.amount} $currency"
        holder.text.isSelected = item.isSelected
        holder.text.setOnClickListener { onItemClick?.invoke(item) }
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<TopUpAmountOption>() {
            override fun areItemsTheSame(oldItem: TopUpAmountOption, newItem: TopUpAmountOption) =
                oldItem.amount == newItem.amount

            override fun areContentsTheSame(oldItem: TopUpAmountOption, newItem: TopUpAmountOption) =
                oldItem == newItem
        }
    }
}

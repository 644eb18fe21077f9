// Stand-in for stickyheaders (org.zakariya.stickyheaders 0.7.10), which the registry does not serve:
// a RecyclerView adapter over sections, each an optional header followed by its items and an
// optional footer. Collapsing sections and selection are left out.
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_GHOST_HEADER = 1;
    public static final int TYPE_ITEM = 2;
    public static final int TYPE_FOOTER = 3;
    public static final int NO_POSITION = -1;

    private static final int USER_TYPE_SHIFT = 8;
    private static final int BASE_TYPE_MASK = 0xFF;

    /** One adapter position: its section, base type and index in the section. */
    private static final class Entry {
        final int section;
        final int baseType;
        final int itemIndex;

        Entry(int section, int baseType, int itemIndex) {
            this.section = section;
            this.baseType = baseType;
            this.itemIndex = itemIndex;
        }
    }

    private final List<Entry> entries = new ArrayList<>();
    private boolean entriesValid;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private int section;
        private int numberOfItemsInSection;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public boolean isHeader() {
            return false;
        }

        public boolean isGhostHeader() {
            return false;
        }

        public boolean isFooter() {
            return false;
        }

        public int getSection() {
            return section;
        }

        public int getNumberOfItemsInSection() {
            return numberOfItemsInSection;
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        private int positionInSection;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public int getPositionInSection() {
            return positionInSection;
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isHeader() {
            return true;
        }
    }

    public static class GhostHeaderViewHolder extends ViewHolder {
        public GhostHeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isGhostHeader() {
            return true;
        }
    }

    public static class FooterViewHolder extends ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isFooter() {
            return true;
        }
    }

    // ---- what a subclass describes ----

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public int getSectionHeaderUserType(int sectionIndex) {
        return 0;
    }

    public int getSectionFooterUserType(int sectionIndex) {
        return 0;
    }

    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        return 0;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        return null;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        return null;
    }

    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerUserType) {
        return null;
    }

    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        return new GhostHeaderViewHolder(new View(parent.getContext()));
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerUserType) {
    }

    public void onBindGhostHeaderViewHolder(GhostHeaderViewHolder viewHolder, int sectionIndex) {
    }

    // ---- notifications ----

    public void notifyAllSectionsDataSetChanged() {
        entriesValid = false;
        notifyDataSetChanged();
    }

    /**
     * Every section notification here drops all cached positions and calls notifyDataSetChanged,
     * where the library sends item-level insert, change and remove notifications.
     */
    public void notifySectionDataSetChanged(int sectionIndex) {
        notifyAllSectionsDataSetChanged();
    }

    public void notifySectionItemInserted(int sectionIndex, int itemIndex) {
        notifyAllSectionsDataSetChanged();
    }

    public void notifySectionItemRangeInserted(int sectionIndex, int fromPosition, int number) {
        notifyAllSectionsDataSetChanged();
    }

    public void notifySectionItemChanged(int sectionIndex, int itemIndex) {
        notifyAllSectionsDataSetChanged();
    }

    public void notifySectionItemRemoved(int sectionIndex, int itemIndex) {
        notifyAllSectionsDataSetChanged();
    }

    // ---- positions ----

    private void buildEntries() {
        if (entriesValid) {
            return;
        }
        entries.clear();
        int sections = getNumberOfSections();
        for (int s = 0; s < sections; s++) {
            // Unlike the library, no ghost header entry follows a header. Adapter positions here
            // count only headers, items and footers, and onBindGhostHeaderViewHolder is never
            // called.
            if (doesSectionHaveHeader(s)) {
                entries.add(new Entry(s, TYPE_HEADER, -1));
            }
            int items = getNumberOfItemsInSection(s);
            for (int i = 0; i < items; i++) {
                entries.add(new Entry(s, TYPE_ITEM, i));
            }
            if (doesSectionHaveFooter(s)) {
                entries.add(new Entry(s, TYPE_FOOTER, -1));
            }
        }
        entriesValid = true;
    }

    public int getSectionForAdapterPosition(int adapterPosition) {
        buildEntries();
        return adapterPosition < 0 || adapterPosition >= entries.size() ? NO_POSITION : entries.get(adapterPosition).section;
    }

    /**
     * sectionIndex is ignored. The result is the item index stored for that position, which is -1
     * for a header or footer, the same as for an out-of-range position.
     */
    public int getPositionOfItemInSection(int sectionIndex, int adapterPosition) {
        buildEntries();
        return adapterPosition < 0 || adapterPosition >= entries.size() ? NO_POSITION : entries.get(adapterPosition).itemIndex;
    }

    public int getAdapterPositionForSectionHeader(int sectionIndex) {
        buildEntries();
        for (int p = 0; p < entries.size(); p++) {
            Entry e = entries.get(p);
            if (e.section == sectionIndex && e.baseType == TYPE_HEADER) {
                return p;
            }
        }
        return NO_POSITION;
    }

    public int getAdapterPositionForSectionItem(int sectionIndex, int itemIndex) {
        buildEntries();
        for (int p = 0; p < entries.size(); p++) {
            Entry e = entries.get(p);
            if (e.section == sectionIndex && e.baseType == TYPE_ITEM && e.itemIndex == itemIndex) {
                return p;
            }
        }
        return NO_POSITION;
    }

    public static int unmaskBaseViewType(int itemViewTypeMask) {
        return itemViewTypeMask & BASE_TYPE_MASK;
    }

    public static int unmaskUserViewType(int itemViewTypeMask) {
        return itemViewTypeMask >> USER_TYPE_SHIFT;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        // Positions are rebuilt from the subclass on every count, so counts changed without a
        // notify call still show up here.
        entriesValid = false;
        buildEntries();
        return entries.size();
    }

    @Override
    public int getItemViewType(int position) {
        buildEntries();
        Entry e = entries.get(position);
        int userType;
        switch (e.baseType) {
            case TYPE_HEADER:
                userType = getSectionHeaderUserType(e.section);
                break;
            case TYPE_FOOTER:
                userType = getSectionFooterUserType(e.section);
                break;
            default:
                userType = getSectionItemUserType(e.section, e.itemIndex);
                break;
        }
        return (userType << USER_TYPE_SHIFT) | e.baseType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int baseType = unmaskBaseViewType(viewType);
        int userType = unmaskUserViewType(viewType);
        switch (baseType) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent, userType);
            case TYPE_FOOTER:
                return onCreateFooterViewHolder(parent, userType);
            case TYPE_GHOST_HEADER:
                return onCreateGhostHeaderViewHolder(parent);
            default:
                return onCreateItemViewHolder(parent, userType);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        buildEntries();
        Entry e = entries.get(position);
        holder.section = e.section;
        holder.numberOfItemsInSection = getNumberOfItemsInSection(e.section);
        int userType = unmaskUserViewType(holder.getItemViewType());
        switch (e.baseType) {
            case TYPE_HEADER:
                onBindHeaderViewHolder((HeaderViewHolder) holder, e.section, userType);
                break;
            case TYPE_FOOTER:
                onBindFooterViewHolder((FooterViewHolder) holder, e.section, userType);
                break;
            default:
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                itemHolder.positionInSection = e.itemIndex;
                onBindItemViewHolder(itemHolder, e.section, e.itemIndex, userType);
                break;
        }
    }
}

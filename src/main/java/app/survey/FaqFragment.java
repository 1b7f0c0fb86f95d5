/*
 * Lists FAQ entries in a ListView, each row a FAQView filled from two parallel resource arrays of
 * titles and descriptions read at the same position. The adapter obtains both TypedArrays when it
 * is built in onCreateView. onDestroyView recycles them and drops the adapter, so each view
 * recreation makes a new adapter with fresh arrays. Tapping a row calls c() on that row's FAQView.
 */
package app.survey;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.adscendmedia.sdk.ui.FAQView;

import res.ArrayIds;
import res.LayoutIds;
import res.ViewIds;

public class FaqFragment extends Fragment {

    /**
     * Held so onDestroyView can reach and recycle the adapter's arrays.
     */
    private FaqAdapter faqAdapter;

    public static FaqFragment newInstance() {
        return new FaqFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutIds.faq, container, false);

        ListView faqListView = (ListView) v.findViewById(ViewIds.faqList);

        faqAdapter = new FaqAdapter();
        faqListView.setAdapter(faqAdapter);

        faqListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                FAQView faqRow = (FAQView) view;
                faqRow.c();
            }
        });

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check together with the reset below keeps the arrays from being recycled twice.
        if (faqAdapter != null) {
            faqAdapter.titles.recycle();
            faqAdapter.descriptions.recycle();
            faqAdapter = null;
        }
    }

    public class FaqAdapter extends BaseAdapter {

        /**
         * Field initializers run when the adapter is constructed, which needs the fragment
         * attached so getResources works.
         */
        public TypedArray titles = FaqFragment.this.getResources().obtainTypedArray(ArrayIds.faqTitles);
        public TypedArray descriptions = FaqFragment.this.getResources().obtainTypedArray(ArrayIds.faqDescriptions);

        @Override
        public int getCount() {
            // The row count comes from titles alone, so descriptions must have at least as many
            // entries.
            return titles.length();
        }

        @Override
        public Object getItem(int i) {
            // The position itself serves as the item; nothing here reads row data through getItem.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FAQView currentRow = (FAQView) convertView;

            // A recycled row from the list is reused when offered; otherwise a new one is
            // inflated.
            if (currentRow == null) {
                currentRow = (FAQView) LayoutInflater.from(getActivity()).inflate(LayoutIds.faqRow, null);
            }

            // Each row is refilled from both arrays at its position, whether reused or new, before
            // a() is called on it.
            currentRow.b(titles.getString(position), descriptions.getString(position));

            currentRow.a();

            return currentRow;
        }
    }
}

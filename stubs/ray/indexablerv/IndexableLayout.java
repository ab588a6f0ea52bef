/* Stand-in for the ray indexable list: a RecyclerView showing header groups, then the adapter's
 * data grouped by the first pinyin letter of each entity's index text, each group under a title
 * row. */
package ray.indexablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Setting the compare mode, the adapter or a header group calls rebuild, and so does the adapter's
 * change callback. rebuild flattens the header groups, then the adapter's entities, into one list
 * of title and content rows and hands it to Rows with a full change notice. Entities are ordered
 * by index letter with '#' last; the sort is stable, so with compareMode 0 equal letters keep data
 * order, and otherwise ties go by full pinyin. Rows turns owner index and row kind into ownerIndex
 * * 2 + type, so the second owner's title row gets view type 3, which decodes back to owner 1,
 * type 1.
 */
public class IndexableLayout extends FrameLayout {

    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    private final RecyclerView recyclerView;
    private final Rows rows = new Rows();
    private final List<SimpleHeaderAdapter<?>> headers = new ArrayList<>();
    private IndexableAdapter<?> adapter;
    private int compareMode;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setId(ray.R.id.lib_indexable_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(rows);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 0: within a letter group the entities keep their order; any other value: they are sorted by
     * the full pinyin of their index text.
     */
    public void setCompareMode(int mode) {
        compareMode = mode;
        rebuild();
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> indexableAdapter) {
        if (adapter != null) {
            adapter.setOnChanged(null);
        }
        adapter = indexableAdapter;
        indexableAdapter.setOnChanged(this::rebuild);
        rebuild();
    }

    /** No letter overlay is shown by this stand-in. */
    public void setOverlayStyle_Center() {
    }

    /** Adds a group shown above the letter groups; the group added last comes first. */
    public <T extends IndexableEntity> void addHeaderAdapter(SimpleHeaderAdapter<T> header) {
        headers.add(0, header);
        rebuild();
    }

    private void rebuild() {
        List<Row> list = new ArrayList<>();
        for (SimpleHeaderAdapter<?> header : headers) {
            addGroup(list, header.indexTitle, header.datas, header.adapter);
        }
        if (adapter != null) {
            List<Entry> entries = new ArrayList<>();
            List<? extends IndexableEntity> datas = adapter.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                entries.add(new Entry(datas.get(i), i));
            }
            Collections.sort(entries, new Comparator<Entry>() {
                @Override
                public int compare(Entry a, Entry b) {
                    int byLetter = Character.compare(sortKey(a.letter), sortKey(b.letter));
                    if (byLetter != 0 || compareMode == 0) {
                        return byLetter;
                    }
                    return a.pinyin().compareTo(b.pinyin());
                }
            });
            String current = null;
            for (Entry entry : entries) {
                String letter = String.valueOf(entry.letter);
                if (!letter.equals(current)) {
                    current = letter;
                    list.add(new Row(TYPE_TITLE, letter, null, -1, adapter));
                }
                list.add(new Row(TYPE_CONTENT, null, entry.entity, entry.position, adapter));
            }
        }
        rows.set(list);
    }

    private static void addGroup(List<Row> list, String title, List<? extends IndexableEntity> datas,
                                 IndexableAdapter<?> owner) {
        if (datas.isEmpty()) {
            return;
        }
        list.add(new Row(TYPE_TITLE, title, null, -1, owner));
        for (int i = 0; i < datas.size(); i++) {
            list.add(new Row(TYPE_CONTENT, null, datas.get(i), i, owner));
        }
    }

    /** '#' sorts after the letters. */
    private static char sortKey(char letter) {
        return letter == '#' ? (char) ('Z' + 1) : letter;
    }

    /** Upper-case first letter of the text's pinyin (or of the text itself); '#' for others. */
    static char indexLetter(String text) {
        if (text == null || text.isEmpty()) {
            return '#';
        }
        char first = pinyinOf(text.charAt(0)).charAt(0);
        first = Character.toUpperCase(first);
        return first >= 'A' && first <= 'Z' ? first : '#';
    }

    private static String pinyinOf(char c) {
        // Characters whose first pinyin4j reading is not the one used in place names.
        switch (c) {
            case '\u91cd': // 重
                return "chong";
            case '\u53a6': // 厦
                return "xia";
            case '\u957f': // 长
                return "chang";
            default:
                break;
        }
        String[] readings = null;
        if (c >= 0x4e00 && c <= 0x9fff) {
            readings = PinyinHelper.toHanyuPinyinStringArray(c);
        }
        return readings != null && readings.length > 0 ? readings[0] : String.valueOf(c);
    }

    private static String pinyinOf(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append(pinyinOf(text.charAt(i)));
        }
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    private static class Entry {
        final IndexableEntity entity;
        final int position;
        final char letter;
        private String pinyin;

        Entry(IndexableEntity entity, int position) {
            this.entity = entity;
            this.position = position;
            this.letter = indexLetter(entity.getFieldIndexBy());
        }

        String pinyin() {
            if (pinyin == null) {
                String text = entity.getFieldIndexBy();
                pinyin = text == null ? "" : pinyinOf(text);
            }
            return pinyin;
        }
    }

    private static class Row {
        final int type;
        final String title;
        final IndexableEntity entity;
        final int originalPosition;
        final IndexableAdapter<?> owner;

        Row(int type, String title, IndexableEntity entity, int originalPosition, IndexableAdapter<?> owner) {
            this.type = type;
            this.title = title;
            this.entity = entity;
            this.originalPosition = originalPosition;
            this.owner = owner;
        }
    }

    /** The flat list of title and content rows; holders come from the rows' own adapters. */
    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<Row> list = new ArrayList<>();
        /** Maps a view type back to the adapter that makes its holders. */
        private final List<IndexableAdapter<?>> owners = new ArrayList<>();

        void set(List<Row> rows) {
            list = rows;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public int getItemViewType(int position) {
            Row row = list.get(position);
            int index = owners.indexOf(row.owner);
            if (index < 0) {
                owners.add(row.owner);
                index = owners.size() - 1;
            }
            return index * 2 + row.type;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            IndexableAdapter<?> owner = owners.get((viewType - 1) / 2);
            int type = (viewType - 1) % 2 + 1;
            final RecyclerView.ViewHolder holder = type == TYPE_TITLE
                    ? owner.onCreateTitleViewHolder(parent) : owner.onCreateContentViewHolder(parent);
            if (type == TYPE_CONTENT) {
                holder.itemView.setOnClickListener(v -> {
                    int current = holder.getAdapterPosition();
                    if (current == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Row row = list.get(current);
                    click(row, v, current);
                });
            }
            return holder;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void click(Row row, View v, int current) {
            IndexableAdapter.OnItemContentClickListener listener = row.owner.getListener();
            if (listener != null) {
                listener.onItemClick(v, row.originalPosition, current, row.entity);
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = list.get(position);
            IndexableAdapter owner = row.owner;
            if (row.type == TYPE_TITLE) {
                owner.onBindTitleViewHolder(holder, row.title);
            } else {
                owner.onBindContentViewHolder(holder, row.entity);
            }
        }
    }
}

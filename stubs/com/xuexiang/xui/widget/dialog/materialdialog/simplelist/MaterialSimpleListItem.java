/*
 * Replacement for the XUI library's MaterialSimpleListItem: one row of a MaterialSimpleListAdapter
 * with its text, an id and a tag object.
 */
package com.xuexiang.xui.widget.dialog.materialdialog.simplelist;

import android.content.Context;

public class MaterialSimpleListItem {

    private final CharSequence content;
    private final long id;
    private final Object tag;

    private MaterialSimpleListItem(Builder builder) {
        this.content = builder.content;
        this.id = builder.id;
        this.tag = builder.tag;
    }

    public CharSequence getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    public Object getTag() {
        return tag;
    }

    public static class Builder {
        private CharSequence content;
        private long id;
        private Object tag;

        /**
         * The context is ignored in this stub; the library's builder keeps it to load icon and
         * color resources, which this stub has no setters for.
         */
        public Builder(Context context) {
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder id(long id) {
            this.id = id;
            return this;
        }

        public Builder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public MaterialSimpleListItem build() {
            return new MaterialSimpleListItem(this);
        }
    }
}

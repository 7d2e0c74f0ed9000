/*
 * Replacement for the XUI library's MaterialDialog: a plain android AlertDialog built by a Builder
 * with a title, a message, an optional text input or list (RecyclerView adapter), and positive and
 * negative buttons. The input text is handed to the InputCallback when the positive button is
 * pressed; every button closes the dialog.
 */
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.dialog.materialdialog.simplelist.MaterialSimpleListAdapter;

/**
 * Extends the platform AlertDialog and builds its content from the few Builder options kept here,
 * whereas the XUI library's MaterialDialog extends its own Dialog subclass with its own layout.
 */
public class MaterialDialog extends AlertDialog {

    private EditText mInput;

    protected MaterialDialog(final Builder builder) {
        super(builder.context);
        Context context = builder.context;
        if (builder.title != null) {
            setTitle(builder.title);
        }
        if (builder.content != null) {
            setMessage(builder.content);
        }
        if (builder.inputCallback != null) {
            mInput = new EditText(context);
            mInput.setHint(builder.inputHint);
            if (builder.inputType != -1) {
                mInput.setInputType(builder.inputType);
            }
            if (builder.inputPrefill != null) {
                mInput.setText(builder.inputPrefill);
                mInput.setSelection(mInput.getText().length());
            }
            FrameLayout frame = new FrameLayout(context);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                    context.getResources().getDisplayMetrics());
            frame.setPadding(padding, padding / 2, padding, 0);
            frame.addView(mInput);
            setView(frame);
        } else if (builder.adapter != null) {
            RecyclerView list = new RecyclerView(context);
            list.setLayoutManager(builder.layoutManager);
            list.setAdapter(builder.adapter);
            if (builder.adapter instanceof MaterialSimpleListAdapter) {
                ((MaterialSimpleListAdapter) builder.adapter).setDialog(this);
            }
            setView(list);
        }
        CharSequence positiveText = builder.positiveText;
        if (positiveText == null && builder.inputCallback != null) {
            positiveText = "确定";
        }
        if (positiveText != null) {
            setButton(BUTTON_POSITIVE, positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (builder.inputCallback != null) {
                        builder.inputCallback.onInput(MaterialDialog.this, mInput.getText());
                    }
                    if (builder.onPositiveCallback != null) {
                        builder.onPositiveCallback.onClick(MaterialDialog.this, DialogAction.POSITIVE);
                    }
                }
            });
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (DialogInterface.OnClickListener) null);
        }
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private SingleButtonCallback onPositiveCallback;
        private CharSequence inputHint;
        private CharSequence inputPrefill;
        private InputCallback inputCallback;
        private int inputType = -1;
        private RecyclerView.Adapter<?> adapter;
        private RecyclerView.LayoutManager layoutManager;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder negativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        /** Adds a text field; its text goes to the callback when the positive button is pressed. */
        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputCallback = callback;
            return this;
        }

        public Builder inputType(int type) {
            this.inputType = type;
            return this;
        }

        /** Shows the adapter's items as a list in the dialog. */
        public Builder adapter(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
            this.adapter = adapter;
            this.layoutManager = layoutManager;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}

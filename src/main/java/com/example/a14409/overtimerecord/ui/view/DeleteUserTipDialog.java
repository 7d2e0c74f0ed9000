package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.example.a14409.overtimerecord.R;

/**
 * Confirmation before deleting the account: QuitTipDialog with its own texts. The left button
 * confirms (onLeft), the right one cancels (onRight).
 */
public class DeleteUserTipDialog extends QuitTipDialog {

    public DeleteUserTipDialog(Context context, OnClick onClick) {
        super(context, onClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_quit_tip_title)).setText("注销账号");
        ((TextView) findViewById(R.id.tv_quit_tip_msg)).setText("注销后将退出登录并清除本机数据，确定要注销吗？");
        ((TextView) findViewById(R.id.bt_left)).setText("确认注销");
    }

    public interface OnClick extends QuitTipDialog.OnClick {
    }
}

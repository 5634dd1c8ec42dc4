/*
 * Alert dialog for one agreement, picked by type as an index into the parallel TITLES and FILES
 * arrays, with its text read from assets. Its single confirm button calls an optional listener.
 */
package com.brirelio.channel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.brirelio.McSdkManager;

/** 协议弹框：type 0 隐私政策，type 1 用户服务协议，正文在 assets 的 yszc/ 下 */
public class CommonDialog extends AlertDialog {
    static final String[] TITLES = {"隐私政策", "用户服务协议"};
    static final String[] FILES = {"yszc/ysxy.txt", "yszc/yhxy.txt"};
    OnClickBottomListener onClickBottomListener;

    public CommonDialog(Context context, int type) {
        super(context);
        // Only 0 and 1 are valid types; any other index throws ArrayIndexOutOfBoundsException
        // here.
        setTitle(TITLES[type]);
        setMessage(McSdkManager.getInstance().getAssetFile(context, FILES[type]));
        setButton(BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener is read at click time, so it can be set after construction. With
                // none set, the button only dismisses, as AlertDialog buttons do.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();
    }
}

// Stand-in for ShareSDK's OnekeyShare, which no registry here serves: only the members this app calls; shares through Android's own chooser.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;

/**
 * 一键分享：把标题、文字、链接和图片地址交给系统的分享选择框
 */
public class OnekeyShare {
    private String title = "", text = "", imageUrl, url;

    /** 这里没有第三方登录，无需处理 */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void show(Context context) {
        String body = text + (url == null ? "" : "\n" + url) + (imageUrl == null ? "" : "\n" + imageUrl);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(Intent.createChooser(send, title));
    }
}

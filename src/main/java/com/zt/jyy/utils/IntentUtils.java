package com.zt.jyy.utils;

import android.content.Context;
import android.content.Intent;

import com.zt.jyy.view.Login.LoginActivity;
import com.zt.jyy.view.MainActivity;
import com.zt.jyy.view.MyCenter.AboutJyyActivity;
import com.zt.jyy.view.MyCenter.ChangePasswordActivity;
import com.zt.jyy.view.MyCenter.FeedBackActivity;
import com.zt.jyy.view.MyCenter.JifenShopActivity;
import com.zt.jyy.view.MyCenter.MyInfoActivity;
import com.zt.jyy.view.MyCenter.MyIntegralActivity;
import com.zt.jyy.view.MyCenter.MySuggestActivity;
import com.zt.jyy.view.MyCenter.RedeemPointsActivity;
import com.zt.jyy.view.MyCenter.RuleDescriptionActivity;
import com.zt.jyy.view.MyCenter.SystemSetActivity;
import com.zt.jyy.view.suggest.FastSuggestActivity;
import com.zt.jyy.view.suggest.FastSuggestDetailsActivity;
import com.zt.jyy.view.suggest.FastSuggestNewActivity;
import com.zt.jyy.view.suggest.NewSuggestActivity;
import com.zt.jyy.view.suggest.ReturnReasonActivity;
import com.zt.jyy.view.suggest.SuggestDetailsActivity;
import com.zt.jyy.view.suggest.WriteCommentActivity;

/**
 * Launches the app's screens. Each public helper builds an explicit Intent for one activity class,
 * attaches any string arguments as extras under literal keys, and hands it to the private
 * startActivity wrapper. No flags are ever set, so context should be an Activity; from a
 * non-Activity context Android requires FLAG_ACTIVITY_NEW_TASK, which is not added here. Extras
 * are looked up by exact, case-sensitive key, so a receiving screen must use the same spellings.
 */
public class IntentUtils {
    /**
     * Every helper funnels its launch through this one method, so adding a flag or a shared extra
     * here affects them all.
     */
    private static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * Helpers without arguments put no extras, so the target screen receives only its class.
     */
    public static void startMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(context, intent);
    }

    public static void startMyIntegralActivity(Context context) {
        Intent intent = new Intent(context, MyIntegralActivity.class);
        startActivity(context, intent);
    }
    public static void startAboutJyyActivity(Context context) {
        Intent intent = new Intent(context, AboutJyyActivity.class);
        startActivity(context, intent);
    }

    public static void startSystemSetActivity(Context context) {
        Intent intent = new Intent(context, SystemSetActivity.class);
        startActivity(context, intent);
    }

    public static void startLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        startActivity(context, intent);
    }

    public static void startMySuggestActivity(Context context) {
        Intent intent = new Intent(context, MySuggestActivity.class);
        startActivity(context, intent);
    }

    public static void startMyInfoActivity(Context context) {
        Intent intent = new Intent(context, MyInfoActivity.class);
        startActivity(context, intent);
    }

    public static void startNewSuggestActivity(Context context) {
        Intent intent = new Intent(context, NewSuggestActivity.class);
        startActivity(context, intent);
    }

    public static void startFastSuggestActivity(Context context) {
        Intent intent = new Intent(context, FastSuggestActivity.class);
        startActivity(context, intent);
    }

    public static void startFeedBackActivity(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        startActivity(context, intent);
    }

    public static void startChangePasswordActivity(Context context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        startActivity(context, intent);
    }

    /**
     * Passes jifen unchanged as a String extra under "jifen"; a null argument is stored as a null
     * extra.
     */
    public static void startRedeemPointsActivity(Context context, String jifen) {
        Intent intent = new Intent(context, RedeemPointsActivity.class);
        intent.putExtra("jifen", jifen);
        startActivity(context, intent);
    }

    /**
     * Copies eight string arguments into extras one to one, except AdviseId, which goes under the
     * key "id" rather than "AdviseId". Key case is mixed, for example "Status" but "islike".
     */
    public static void startSuggestDetailsActivity(Context context, String AdviseId, String type, String Status
            , String AdviseCode, String CommentCount, String LikeCount, String islike, String Pinglun
    ) {
        Intent intent = new Intent(context, SuggestDetailsActivity.class);
        intent.putExtra("id", AdviseId);
        intent.putExtra("type", type);
        intent.putExtra("Status", Status);
        intent.putExtra("AdviseCode", AdviseCode);
        intent.putExtra("CommentCount", CommentCount);
        intent.putExtra("LikeCount", LikeCount);
        intent.putExtra("islike", islike);
        intent.putExtra("Pinglun", Pinglun);


        startActivity(context, intent);
    }


    /**
     * Uses the same eight keys and mapping as startSuggestDetailsActivity, with AdviseId again
     * under "id"; only the target activity differs.
     */
    public static void startFastSuggestDetailsActivity(Context context, String AdviseId, String type, String Status
            , String AdviseCode, String CommentCount, String LikeCount, String islike, String Pinglun
    ) {
        Intent intent = new Intent(context, FastSuggestDetailsActivity.class);
        intent.putExtra("id", AdviseId);
        intent.putExtra("type", type);
        intent.putExtra("Status", Status);
        intent.putExtra("AdviseCode", AdviseCode);
        intent.putExtra("CommentCount", CommentCount);
        intent.putExtra("LikeCount", LikeCount);
        intent.putExtra("islike", islike);
        intent.putExtra("Pinglun", Pinglun);

        startActivity(context, intent);
    }

    /**
     * Declared without static, so it is called on an IntentUtils instance; Aid travels under the
     * key "Aid".
     */
    public void startWriteCommentActivity(Context context, String Aid) {
        Intent intent = new Intent(context, WriteCommentActivity.class);
        intent.putExtra("Aid", Aid);
        startActivity(context, intent);
    }

    public static void startRuleDescriptionActivity(Context context) {
        Intent intent = new Intent(context, RuleDescriptionActivity.class);
        startActivity(context, intent);
    }

    /**
     * Here the AdviseId argument goes under the key "AdviseId", whereas the two details launchers
     * put it under "id".
     */
    public static void startReturnReasonActivity(Context context,String AdviseId,String Status) {
        Intent intent = new Intent(context, ReturnReasonActivity.class);
        intent.putExtra("AdviseId",AdviseId);
        intent.putExtra("Status",Status);

        startActivity(context, intent);
    }

    public static void startFastSuggestNewActivity(Context context) {
        Intent intent = new Intent(context, FastSuggestNewActivity.class);
        startActivity(context, intent);
    }

    /**
     * Forwards href untouched as the "href" extra; nothing here checks its content.
     */
    public static void startJifenShopActivity(Context context,String href) {
        Intent intent = new Intent(context, JifenShopActivity.class);
        intent.putExtra("href",href);
        startActivity(context, intent);
    }

}

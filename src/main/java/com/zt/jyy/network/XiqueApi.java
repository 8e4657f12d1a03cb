/*
 * Wraps each server call in a static method that fixes a Volley tag and a response model class,
 * then forwards the URL, form parameters and IFSResponse to newPost, which hands off to
 * RequestHelper. All request methods here go through POST with extendJson false, so every reply is
 * decoded by fastjson directly into its model, never cached and not retried. Tags identify
 * requests in the shared Volley queue for cancellation; some methods share a tag or a model, as
 * noted on them.
 */
package com.zt.jyy.network;

import com.zt.jyy.model.AddSuggestModel;
import com.zt.jyy.model.BaseData;
import com.zt.jyy.model.ChangePswModel;
import com.zt.jyy.model.DepartmentRankingModel;
import com.zt.jyy.model.DianZanModel;
import com.zt.jyy.model.FastAdviceCheckModel;
import com.zt.jyy.model.FastDetailsModel;
import com.zt.jyy.model.FastSuggestSetModel;
import com.zt.jyy.model.FastSuggestSubmitModel;
import com.zt.jyy.model.FeedBackModel;
import com.zt.jyy.model.GetAllStateModel;
import com.zt.jyy.model.GetDepartmentModel;
import com.zt.jyy.model.GetTimeModel;
import com.zt.jyy.model.GetYearModel;
import com.zt.jyy.model.GoodsHuanModel;
import com.zt.jyy.model.LoadHeadModel;
import com.zt.jyy.model.LoginModel;
import com.zt.jyy.model.MyIntegralListModel;
import com.zt.jyy.model.MySuggestModel;
import com.zt.jyy.model.MyTaskModel;
import com.zt.jyy.model.PersonalInfoModel;
import com.zt.jyy.model.PersonalRankingModel;
import com.zt.jyy.model.PinLunModel;
import com.zt.jyy.model.QiWangModel;
import com.zt.jyy.model.RedeemPointsModel;
import com.zt.jyy.model.ReturnReasonModel;
import com.zt.jyy.model.SugFenleiAllModel;
import com.zt.jyy.model.SugFenleiOneModel;
import com.zt.jyy.model.SugFenleiTwoModel;
import com.zt.jyy.model.SugNumOneModel;
import com.zt.jyy.model.SugNumTwoModel;
import com.zt.jyy.model.SuggestDetailsSubmitModel;
import com.zt.jyy.model.SuggestListModel;
import com.zt.jyy.model.SuggestStepModel;
import com.zt.jyy.model.TXLYuanModel;
import com.zt.jyy.model.UploadPicModel;
import com.zt.jyy.model.WriteCommentModel;

import java.lang.ref.WeakReference;
import java.util.Map;

public class XiqueApi {
    /**
     * Unlike the POST helpers, lets the caller choose caching, extendJson and isHomeJson; the
     * model class and callback are raw types, so nothing ties them together at compile time.
     */
    public static void newGet(String url, String tag, Class classZ, boolean shouldCache, boolean extendJson,boolean isHomeJson,IFSResponse iFSResponse){
        // The weak reference is read while the iFSResponse parameter still holds the callback, so
        // get() is null only when null was passed, and RequestHelper then keeps the strong
        // reference it returns.
        WeakReference<IFSResponse> response = new WeakReference<IFSResponse>(iFSResponse) ;
        if(response.get()!=null){
            RequestHelper.newGetRequest(url, tag, classZ, response.get(), shouldCache, extendJson,isHomeJson);
        }
    }

    /**
     * Parameters go out as the form body; this path has no isHomeJson choice and is never cached.
     */
    public static void newPost(String url, String tag, Class classZ, Map<String,String> params, IFSResponse iFSResponse, boolean extendJson){
        // A null callback means no request is queued at all, so the caller gets no success or
        // error call.
        WeakReference<IFSResponse> response = new WeakReference<IFSResponse>(iFSResponse) ;
        if(response.get()!=null){
            RequestHelper.newPostRequest(url, tag, classZ, response.get(), params, extendJson);
        }
    }

    /**
     * With extendJson false the login reply skips ExtendJsonUtil, so LoginModel's fields must
     * match the server's top-level JSON as fastjson maps it.
     */
    public static void requestLoginJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_login",LoginModel.class,params,iFSResponse,false);
    }

    /**
     * The reply is read into BaseData itself rather than a subclass, so only its fields reach
     * onSuccess.
     */
    public static void requestLoginoutJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_loginout",BaseData.class,params,iFSResponse,false);
    }



    /**
     * Each method from here on differs only in tag and model class; the tag is what must be given
     * to the Volley queue to cancel that call.
     */
    public static void requestPersonalInfoJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_personal_info", PersonalInfoModel.class,params,iFSResponse,false);
    }
    public static void requestMyIntegralJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_my_integral", MyIntegralListModel.class,params,iFSResponse,false);
    }
    public static void requestPersonRankingJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        // The tag is spelled tag_peraonal_ranking, and cancelling must use that exact string.
        XiqueApi.newPost(url,"tag_peraonal_ranking", PersonalRankingModel.class,params,iFSResponse,false);
    }
    public static void requestDepartmentRankingJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        // This uses a separate tag from the personal ranking call, so each list can be cancelled
        // on its own.
        XiqueApi.newPost(url,"tag_department_ranking", DepartmentRankingModel.class,params,iFSResponse,false);
    }


    public static void requestGetDepartmentJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_get_department", GetDepartmentModel.class,params,iFSResponse,false);
    }

    public static void requestUploadPicJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        // Like every call here, the body is only the String-to-String params map, form-encoded by
        // Volley.
        XiqueApi.newPost(url,"tag_upload_pic", UploadPicModel.class,params,iFSResponse,false);
    }
    public static void requestSugNumOneJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_sug_num_one", SugNumOneModel.class,params,iFSResponse,false);
    }




    public static void requestSugNumTwoJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        // Distinct tag and model from requestSugNumOneJson, so the two replies parse into
        // different classes.
        XiqueApi.newPost(url,"tag_sug_num_two", SugNumTwoModel.class,params,iFSResponse,false);
    }

    public static void requestAddSuggestJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_add_suggest", AddSuggestModel.class,params,iFSResponse,false);
    }
    public static void requestGetAllStateJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_get_all_state", GetAllStateModel.class,params,iFSResponse,false);
    }
    public static void requestGetTimeJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_get_time", GetTimeModel.class,params,iFSResponse,false);
    }
    public static void requestSuggestListJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        // Tag tag_suggest_model belongs to this plain list; requestSearchSuggestListJson parses
        // into the same SuggestListModel under its own tag.
        XiqueApi.newPost(url,"tag_suggest_model", SuggestListModel.class,params,iFSResponse,false);
    }

    public static void requestMyTaskJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_my_task", MyTaskModel.class,params,iFSResponse,false);
    }

    public static void requestDianZanJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_dian_zan", DianZanModel.class,params,iFSResponse,false);
    }
    public static void requestSuggestStepJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_suggest_step", SuggestStepModel.class,params,iFSResponse,false);
    }
    public static void requestPinLunListJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_pin_lun", PinLunModel.class,params,iFSResponse,false);
    }
    public static void requestSuggestDetailsSubmitJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        // Shares SuggestDetailsSubmitModel with the Six and Seven variants below, each under its
        // own tag.
        XiqueApi.newPost(url,"tag_suggest_details_submit", SuggestDetailsSubmitModel.class,params,iFSResponse,false);
    }
    public static void requestWriteCommentJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_write_comment", WriteCommentModel.class,params,iFSResponse,false);
    }
    public static void requestFastSuggestSetJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_fast_suggest_set", FastSuggestSetModel.class,params,iFSResponse,false);
    }
    public static void requestLoadHeadJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_load_head", LoadHeadModel.class,params,iFSResponse,false);
    }
    public static void requestMySuggestListJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_my_suggest_list", MySuggestModel.class,params,iFSResponse,false);
    }
    public static void requestFeedBackJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_feed_back", FeedBackModel.class,params,iFSResponse,false);
    }

    public static void requestSearchSuggestListJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        // Same model as requestSuggestListJson but a separate tag, so a search can be cancelled
        // without touching the plain list request.
        XiqueApi.newPost(url,"tag_search_suggest_list", SuggestListModel.class,params,iFSResponse,false);
    }


    public static void requestFastSuggestSubmitJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_fast_suggest_submit", FastSuggestSubmitModel.class,params,iFSResponse,false);
    }
    public static void requestRedeemPointJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        // The tag starts with tag_fast although the method name does not; cancellation must use
        // the tag as written.
        XiqueApi.newPost(url,"tag_fast_redeem_point", RedeemPointsModel.class,params,iFSResponse,false);
    }

    public static void requestGoodsHuanJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_goods_huan", GoodsHuanModel.class,params,iFSResponse,false);
    }

    public static void requestChangePswJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_change_psw", ChangePswModel.class,params,iFSResponse,false);
    }
    public static void requestTXLJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        // Same tag and model as requestTXL2Json below, so cancelling tag_txl stops requests from
        // both.
        XiqueApi.newPost(url,"tag_txl", TXLYuanModel.class,params,iFSResponse,false);
    }
    public static void requestSugFenleiOneJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_sug_fen_lei_one", SugFenleiOneModel.class,params,iFSResponse,false);
    }
    public static void requestSugFenleiTwoJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        // Reuses tag_sug_fen_lei_one from requestSugFenleiOneJson, so cancelling that tag also
        // stops this call, while its reply parses into SugFenleiTwoModel.
        XiqueApi.newPost(url,"tag_sug_fen_lei_one", SugFenleiTwoModel.class,params,iFSResponse,false);
    }
    public static void requestGetYearDataJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_get_year_data", GetYearModel.class,params,iFSResponse,false);
    }
    public static void requestReturnReasonJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_return_reason", ReturnReasonModel.class,params,iFSResponse,false);
    }
    public static void requestQiWangJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"tag_qi_wang", QiWangModel.class,params,iFSResponse,false);
    }
    public static void requestSugFenleiAllJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        // Tags here mix upper and lower case, so TAG_SUG_FEN_LEI_All must be reused exactly as
        // written.
        XiqueApi.newPost(url,"TAG_SUG_FEN_LEI_All", SugFenleiAllModel.class,params,iFSResponse,false);
    }
    public static void requestTXL2Json(String url, Map<String,String> params,IFSResponse iFSResponse){
        // Identical to requestTXLJson: same tag, same model, same forwarding.
        XiqueApi.newPost(url,"tag_txl", TXLYuanModel.class,params,iFSResponse,false);
    }
    public static void requestFastSuggestDetailsJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"TAG_fast_details", FastDetailsModel.class,params,iFSResponse,false);
    }
    public static void requestSuggestDetailsSubmitSixJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        // Differs from requestSuggestDetailsSubmitJson and the Seven variant only by tag, so each
        // can be cancelled separately.
        XiqueApi.newPost(url,"TAG_Suggest_Details_Submit_Six", SuggestDetailsSubmitModel.class,params,iFSResponse,false);
    }
    public static void requestSuggestDetailsSubmitSevenJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"TAG_Suggest_Details_Submit_Seven", SuggestDetailsSubmitModel.class,params,iFSResponse,false);
    }
    public static void requestFastAdviceCheckJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        XiqueApi.newPost(url,"TAG_FastAdviceCheck", FastAdviceCheckModel.class,params,iFSResponse,false);
    }
    public static void requestFastAdviceSixCheckJson(String url, Map<String,String> params,IFSResponse iFSResponse){
        // Shares FastAdviceCheckModel with requestFastAdviceCheckJson; only the tag
        // TAG_FastAdviceSixCheck tells the two apart in the queue.
        XiqueApi.newPost(url,"TAG_FastAdviceSixCheck", FastAdviceCheckModel.class,params,iFSResponse,false);
    }
}

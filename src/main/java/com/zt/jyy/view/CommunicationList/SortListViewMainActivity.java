/*
 * Lets the user pick one person from a contact list grouped by initial letter, and returns that
 * person's id and name to the caller as the activity result. The "type" extra decides the request:
 * "2" and "4" load through TXLPresenter with a Power value and show a department picker, and any
 * other value loads through TXL2Presenter with the picker hidden. A successful TXLYuanModel
 * response reaching onRequestComplete replaces SourceDataList, and initView rebuilds the sorted
 * list from it. The department tree is downloaded on a worker thread and parsed on the main thread
 * into jsonProvince. showPop2 then offers three cascading levels, and each pick sets SectionId and
 * reloads the list.
 */
package com.zt.jyy.view.CommunicationList;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.jyy.R;
import com.zt.jyy.model.BaseData;
import com.zt.jyy.model.TXLModel;
import com.zt.jyy.model.TXLYuanModel;
import com.zt.jyy.mvp.presenter.TXL2Presenter;
import com.zt.jyy.mvp.presenter.TXLPresenter;
import com.zt.jyy.utils.HttpurlCollectUtil;
import com.zt.jyy.utils.LinkNetWayUtils;
import com.zt.jyy.utils.LogUtils;
import com.zt.jyy.utils.SPUtils;
import com.zt.jyy.utils.TextChangeUtil;
import com.zt.jyy.utils.ToastUtil;
import com.zt.jyy.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.jyy.view.GlobalVar;
import com.zt.jyy.view.adapter.AllDepOneAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SortListViewMainActivity extends BaseStateLoadingActivity {
    @InjectView(R.id.write)
    TextView write;
    @InjectView(R.id.tv_choose_department)
    TextView tv_choose_department;
    private CharacterParser characterParser;
    /**
     * The rows the adapter shows, in pinyin order. myOnclick treats its position argument as an
     * index into this list.
     */
    private List<TXLModel.DataBean> NewList;

    private TXLPresenter mTXLPresenter;
    private TXL2Presenter mTXL2Presenter;
    private SortAdapter adapter;
    private ClearEditText mClearEditText;

    /**
     * Rows from the last successful TXLYuanModel response. filledData reads them by index, in the
     * same order as the names array built from them.
     */
    private List<TXLYuanModel.DataBean>SourceDataList;
    /**
     * Side bar with the initial letters of the names
     */
    private SideBar sideBar;
    private TextView dialog;
    private PinyinComparator pinyinComparator;
    private ListView sortListView;
    /**
     * The three levels of the department popup. They are reassigned each time showPop2 inflates a
     * new popup.
     */
    private ListView mprovince,mcity,marea;
    AllDepOneAdapter adapter1, adapter2, adapter3;

    PopupWindow mPop;
    private String loginUserCode;// Login  UserId
    private String userName = "";
    private String sessionID;
    private String type = "";//1搜索  2同事 3上级 4下属
    private String social_worker = "";//1是社工 0是其他
    private String social_worker_code = "";//如果是社工，工号
    private String UserId="",token="";//查询一级部门需要的参数
    private String SectionId ="",CompanyId="";// 根据不同的部门id查询不同的部门的人员
    private boolean isLoadMore = false; // Whether to load more
    /**
     * While true, setCityDatas and setAreaDatas only fill arrays and attach no adapter. The
     * department tap sets it to true, and province or city picks set it to false.
     */
    private boolean isOncreate = true;
    /**
     * Set only by the adapter's row click. An empty Myid makes the confirm button refuse to
     * finish.
     */
    private String Myid = "",MyName="";
    private String Power ="";    //50 查一级部门下所有部门人员   30 查本部门所有部门人员
    @InjectView(R.id.page_title_view)
    TextView page_title_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview_sort_main);
        ButterKnife.inject(this);
        setBrandTitle(R.string.xzry);
        setWriteTitle(R.string.sure2);
        page_title_view.setText(TextChangeUtil.TextChange(getContext(), R.string.xzry,"P",18,12));
        write.setText(TextChangeUtil.TextChange(getContext(), R.string.sure2,"C",14,12));
        // Concatenating with "" turns the Object returned by SPUtils into a String for the request
        // maps.
        UserId=""+ SPUtils.get(getContext(),"UserId","");
        token=""+ SPUtils.get(getContext(),"token","");
        CompanyId=""+ SPUtils.get(getContext(),"CompanyId","");
        type=this.getIntent().getStringExtra("type");

        tv_choose_department.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting isOncreate before showPop2 keeps its first setCityDatas and
                // setAreaDatas calls from touching list views that are not yet assigned.
                isLoadMore = false;
                isOncreate = true;
                // The tap is ignored without a notice while offline or until provinceHandler has
                // stored the department array.
                if (LinkNetWayUtils.isConnected(getContext()) && jsonProvince != null) {
                    showPop2(v);
                }
            }
        });
        write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Myid.equals("")){
                    ToastUtil.showToast(getContext(),"请选择一个人员");
                }else{
                    // Reusing the launching intent means the extras it carried, such as "type", go
                    // back with Myid and MyName.
                    Intent intent=getIntent();
                    intent.putExtra("Myid",Myid);
                    intent.putExtra("MyName",MyName);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
        // getDepartment only fills jsonProvince in the background. showPop2 reads that array, so
        // a tap opens the picker only once the department response has arrived.
        if(type.equals("2")){//同事
            Power="30";
            getDepartment();
            loadData();
        }else if(type.equals("4")){//下属
            Power="50";
            getDepartment();
            loadData();
        }else{//搜索
            tv_choose_department.setVisibility(View.GONE);
            loadData2();
        }
    }
   /**
    * Runs on every successful response. It recreates the parser, comparator, listeners and
    * adapter, so the list always reflects the newest SourceDataList.
    */
   public void initView(){
       characterParser = CharacterParser.getInstance();
       pinyinComparator = new PinyinComparator();
       sideBar = (SideBar) findViewById(R.id.sidrbar);
       dialog = (TextView) findViewById(R.id.dialog);
       sideBar.setTextView(dialog);
       // Listen for the letter touched on the side bar
       sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

           @Override
           public void onTouchingLetterChanged(String s) {
               // Jump to the first item starting with the touched letter
               int position = adapter.getPositionForSection(s.charAt(0));
               // A value of -1 is skipped, so a touched letter with no matching row leaves the
               // scroll position unchanged.
               if (position != -1) {
                   sortListView.setSelection(position);
               }
           }
       });
       sortListView = (ListView) findViewById(R.id.country_lvcountry);
       sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> parent, View view,
                                   int position, long id) {//点击list
           }
       });
       // Only names go to filledData. It copies the other fields by the same index from
       // SourceDataList, so sorting must wait until NewList is built.
       String[] names = new String[SourceDataList.size()];
       for (int i = 0; i < SourceDataList.size(); i++) {
           names[i] = SourceDataList.get(i).getName();
       }
       // According to the a-z to sort the source data
       NewList = filledData(names);
       // The sort needs every row's sort letter, which filledData has already set, so it cannot
       // run on SourceDataList directly.
       Collections.sort(NewList, pinyinComparator);
       adapter = new SortAdapter(this, NewList);
       sortListView.setAdapter(adapter);
       // Single selection: every row's isclick is cleared to "0", then only the tapped row gets
       // "1" and supplies Myid and MyName before the rows are redrawn.
       adapter.setMyClickListener(new SortAdapter.MyOnclickListener() {
           @Override
           public void myOnclick(int position) {
               for(int i=0;i<NewList.size();i++){
                   NewList.get(i).setIsclick("0");
               }
                NewList.get(position).setIsclick("1");
               Myid=NewList.get(position).getUserId();
               MyName=NewList.get(position).getName();
               adapter.notifyDataSetChanged();
           }
       });
   }
    /**
     * Builds one row per name and puts it under the upper-cased first letter of the name's
     * spelling. For example, a spelling of "zhangsan" gives "Z", and a spelling that starts with
     * "3" or is empty gives "#". Pinyin and UserId are copied from SourceDataList at the same
     * index, so names must come from that list in order.
     */
    private List<TXLModel.DataBean> filledData(String[] names) {
        List<TXLModel.DataBean> mSortList = new ArrayList<TXLModel.DataBean>();

        for (int i = 0; i < names.length; i++) {
            TXLModel.DataBean sortModel = new TXLModel.DataBean();
            sortModel.setName(names[i]);
            // Take pinyin character
            String pinyin = characterParser.getSpelling(names[i]);
            String sortString ;
            // TextUtils.isEmpty is true for null as well as "", so substring(0, 1) only ever runs
            // on a spelling of at least one character.
            if(!TextUtils.isEmpty(pinyin)){
                   sortString = pinyin.substring(0, 1).toUpperCase();
            }else{
                    sortString="#";
            }
            // Names not starting with a letter are grouped under '#'
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            sortModel.setName(SourceDataList.get(i).getName());
            sortModel.setPinyin(SourceDataList.get(i).getPinyin());
            sortModel.setUserId(SourceDataList.get(i).getUserId());
            // New rows start unselected, so a reload shows no highlighted row.
            sortModel.setIsclick("0");
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * According to the input box for filtering the data
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        List<TXLModel.DataBean> filterDataList = new ArrayList<TXLModel.DataBean>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDataList = NewList;
        } else {
            filterDataList.clear();
            for (TXLModel.DataBean sortModel : NewList) {
                String name = sortModel.getName();
                if (name.indexOf(filterStr) != -1
                        || characterParser.getSpelling(name).startsWith(
                        filterStr)) {
                    filterDataList.add(sortModel);
                }
            }
        }
        // Sort according to a-z
        Collections.sort(filterDataList, pinyinComparator);
        adapter.updateListView(filterDataList);
    }

    /**
     * The presenter is created on the first call and reused. Each later call, including those from
     * department picks, sends the current SectionId and Power.
     */
    @Override
    protected void loadData() {
        if(mTXLPresenter==null){
            mTXLPresenter=new TXLPresenter(this);
        }
        mTXLPresenter.loadData(getParams2());
    }

    private Map<String, String> getParams2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId",UserId);
        map.put("Token",token);
        map.put("CompanyId",CompanyId);
        // SectionId starts as "" and is sent like that until a pick. Picking "全部" sets it to "-1",
        // which leaves the key out so the request is not narrowed to one department.
        if(!SectionId.equals("-1")){
            map.put("SectionId",SectionId);
        }
        map.put("Power",Power);
        return map;
    }
    private void loadData2() {
        if(mTXL2Presenter==null){
            mTXL2Presenter=new TXL2Presenter(this);
        }
        mTXL2Presenter.loadData(getParams22());
    }

    /**
     * The search request sends no CompanyId, SectionId or Power, only the fixed Type "1".
     */
    private Map<String, String> getParams22() {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId",UserId);
        map.put("Token",token);
        map.put("Type","1");
        return map;
    }
    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        // Other BaseData types are left to the base class. A code of 200 replaces the source rows
        // and rebuilds the list, and any other code hides the list and shows the server message.
        if(data instanceof TXLYuanModel){
            if(data.getCode()==200){
                SourceDataList = ((TXLYuanModel)data).getData();
                initView();
                sortListView.setVisibility(View.VISIBLE);
            }else{
                // The view is looked up by id because sortListView is only assigned in initView,
                // and initView has not run if no request has succeeded yet.
                findViewById(R.id.country_lvcountry).setVisibility(View.INVISIBLE);
                ToastUtil.showToast(getContext(),data.getMessage());

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels whatever is still queued in the shared request queue under the tag "tag_txl".
        GlobalVar.getRequestQueue().cancelAll("tag_txl");
    }
    /**
     * The download runs on its own thread because Android forbids network calls on the main
     * thread. Only a non-null response whose code is 200 reaches provinceHandler. A null response,
     * another code or bad JSON is only logged, and jsonProvince stays null, which keeps the picker
     * closed.
     */
    private void getDepartment() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //创建网络链接
                String url = "https://api.example/index.php?m=Api&c=User&a=get_all_section";
                String parm="UserId="+UserId+"&Token="+token+"&Flag=0";
                String response= HttpurlCollectUtil.postDownloadJson(url,parm);
                LogUtils.d("MMMM=="+response);
                if (response != null) {
                    try {
                        JSONObject jobj = new JSONObject(response);
                        int code = jobj.getInt("code");
                        if (code == 200) {
                            Message m = Message.obtain();
                            m.obj = response;
                            m.what = 22;
                            // The handler was created on the main thread, so the parsing and the
                            // write to jsonProvince happen there, not on this worker thread.
                            provinceHandler.sendMessage(m);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    private Handler provinceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 22:
                    JSONObject jobj;
                    try {
                        jobj = new JSONObject(msg.obj + "");
                        String data=jobj.getString("data");
                        jsonProvince= new JSONArray(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Picker state kept between openings of the popup. c_position and a_position become -1 after a
     * higher-level pick, so no row is passed as the selection for that level.
     */
    private int p_position = 0;
    private int c_position = 0;
    private int a_position = 0;
    private String provinceId = "";
    private String cityId = "";
    private String areaId = "";
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";

    /**
     * Inflates a new full-screen popup below the anchor on each tap. The popup is focusable, and
     * the background drawable is set so that touches outside can dismiss it. A pick does not close
     * the popup; only view_close or an outside touch does.
     */
    private void showPop2(View v_father) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        ViewGroup menuView = (ViewGroup) inflater.inflate(R.layout.popwindow_loaction, null, true);

        mPop = new PopupWindow(menuView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        mPop.setAnimationStyle(R.style.PopAnimTop);
        mPop.setOutsideTouchable(true);
        mPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mPop.showAsDropDown(v_father, 0, 0);

        View view_close = menuView.findViewById(R.id.view_close);
        view_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPop.dismiss();
            }
        });

        mprovince = (ListView) menuView.findViewById(R.id.lv_lo_one);
        mcity = (ListView) menuView.findViewById(R.id.lv_lo_two);
        marea = (ListView) menuView.findViewById(R.id.lv_lo_three);

        // The click handler has just set isOncreate to true, so these calls only fill the arrays
        // and attach no adapters. The adapters are attached below, previewing the children of the
        // highlighted department (the first one before any pick).
        setProvinceDatas();
        setCityDatas(p_position);
        // c_position is -1 after a province pick, and the clamp makes the area preview use that
        // department's first child. For example, after picking province 2 and reopening the popup,
        // the areas shown are those of child 0.
        setAreaDatas(p_position, Math.max(c_position, 0));

        // Each adapter gets its level's names and the index of the row passed as selected.
        adapter1 = new AllDepOneAdapter(getContext(), mProvinceName, p_position);
        adapter2 = new AllDepOneAdapter(getContext(), mCityName, c_position);
        adapter3 = new AllDepOneAdapter(getContext(), mAreaName, a_position);

        mprovince.setAdapter(adapter1);
        mcity.setAdapter(adapter2);
        marea.setAdapter(adapter3);

        // isOncreate becomes false before setCityDatas and setAreaDatas, so they attach fresh
        // adapters. All three adapters are then replaced with c_position and a_position set to -1,
        // so no child row is passed as selected. Picking "全部" (the last row) gives provinceId "-1"
        // and empty child lists, because optJSONObject returns null past the array's end.
        mprovince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                p_position = position;
                provinceId = mProvinceId[position];
                provinceName = mProvinceName[position];
                isOncreate = false;
                tv_choose_department.setText(provinceName);
                setCityDatas(p_position);
                setAreaDatas(p_position,0);
                SectionId=provinceId;
                loadData();
                c_position = -1;
                a_position = -1;
                adapter1 = new AllDepOneAdapter(getContext(), mProvinceName, p_position);
                mprovince.setAdapter(adapter1);
                adapter2 = new AllDepOneAdapter(getContext(), mCityName, c_position);
                mcity.setAdapter(adapter2);
                adapter3 = new AllDepOneAdapter(getContext(), mAreaName, a_position);
                marea.setAdapter(adapter3);
            }
        });
        // Narrows the search to the tapped second-level department. Its children fill the third
        // list, and a_position is reset so that none of them is passed as selected.
        mcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                c_position = position;
                cityId = mCityId[position];
                cityName = mCityName[position];
                isOncreate = false;
                setAreaDatas(p_position, c_position);
                tv_choose_department.setText(cityName);
                SectionId=cityId;
                loadData();
                a_position = -1;
                adapter2 = new AllDepOneAdapter(getContext(), mCityName, c_position);
                mcity.setAdapter(adapter2);
                adapter3 = new AllDepOneAdapter(getContext(), mAreaName, a_position);
                marea.setAdapter(adapter3);
            }
        });
        // The third level has no children to load. This pick only changes the label, SectionId,
        // the reload and the selected row.
        marea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                a_position = position;
                areaId = mAreaId[position];
                areaName = mAreaName[position];
                tv_choose_department.setText(areaName);
                SectionId=areaId;
                loadData();
                adapter3 = new AllDepOneAdapter(getContext(), mAreaName, a_position);
                marea.setAdapter(adapter3);
            }
        });
    }

    /**
     * jsonCity is reassigned by both setCityDatas and setAreaDatas from the department at their
     * position argument.
     */
    private JSONArray jsonProvince, jsonCity, jsonArea;
    /**
     * Each Name array runs parallel to its Id array, and an item click reads both at the same
     * index.
     */
    private String[] mProvinceName = null, mProvinceId = null,
            mCityName = null, mCityId = null,
            mAreaName = null, mAreaId = null;


    /**
     * Allocates one slot more than the department count, and the extra last slot is "全部" with id
     * "-1". For example, 3 departments give arrays of 4 with "全部" at index 3. A department that
     * fails to parse leaves null at its index.
     */
    private void setProvinceDatas() {
        mProvinceName = new String[jsonProvince.length()+1];
        mProvinceId = new String[jsonProvince.length()+1];
        for (int i = 0; i < jsonProvince.length(); i++) {
            try {
                JSONObject province = (JSONObject) jsonProvince.get(i);
                JSONObject now_info = new JSONObject(province.getString("now_info"));
                mProvinceName[i] = now_info.getString("SectionName");
                mProvinceId[i] = now_info.getString("Id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        mProvinceName[jsonProvince.length()]="全部";
        mProvinceId[jsonProvince.length()]="-1";
        // After a rebuild, provinceName and provinceId point at the first row, not at the last
        // pick.
        if (mProvinceName != null&&mProvinceName.length>0) {
            provinceName = mProvinceName[0];
            provinceId = mProvinceId[0];
        } else {
            provinceName = "";
            provinceId = "";
        }
    }

    /**
     * Children come from "child_info" of the department at position; the "全部" entry has none. A
     * failure leaves the new arrays partly filled, and the error is only logged.
     */
    private void setCityDatas(int position) {
        try {
            JSONObject province = jsonProvince.optJSONObject(position);
            jsonCity = province == null ? new JSONArray() : new JSONArray(province.getString("child_info"));
            mCityName = new String[jsonCity.length()];
            mCityId = new String[jsonCity.length()];

            for (int i = 0; i < jsonCity.length(); i++) {
                JSONObject city = (JSONObject) jsonCity.get(i);
                JSONObject now_info = new JSONObject(city.getString("now_info"));
                mCityName[i] = now_info.getString("SectionName");
                mCityId[i] = now_info.getString("Id");
            }
            // The c_position passed here is the value from before the caller's own update, and
            // province clicks replace this adapter afterwards.
            if (!isOncreate) {
                mcity.setAdapter(new AllDepOneAdapter(getContext(), mCityName, c_position));
            }

            if (mCityName != null && mCityName.length > 0) {
                cityName = mCityName[0];
                cityId = mCityId[0];
            } else {
                cityName = "";
                cityId = "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Also reassigns jsonCity from the department at position. position2 must index that child
     * list. A department with no children, or the "全部" entry, gives empty area arrays.
     */
    private void setAreaDatas(int position, int position2) {
        try {
            JSONObject province = jsonProvince.optJSONObject(position);
            jsonCity = province == null ? new JSONArray() : new JSONArray(province.getString("child_info"));

            if(jsonCity.length()<=0){
                mAreaName = new String[0];
                mAreaId = new String[0];
            }else {
                // position2 out of range makes get throw JSONException. The catch then leaves the
                // previous area arrays in place.
                JSONObject city = (JSONObject) jsonCity.get(position2);
                jsonArea = new JSONArray(city.getString("child_info"));
                mAreaName = new String[jsonArea.length()];
                mAreaId = new String[jsonArea.length()];

                for (int i = 0; i < jsonArea.length(); i++) {
                    JSONObject area = (JSONObject) jsonArea.get(i);
                    JSONObject now_info = new JSONObject(area.getString("now_info"));
                    mAreaName[i] = now_info.getString("SectionName");
                    mAreaId[i] = now_info.getString("Id");
                }
            }

            // a_position is whatever was last set: -1 after a higher-level pick, or the last area
            // tapped.
            if (!isOncreate) {
                marea.setAdapter(new AllDepOneAdapter(getContext(), mAreaName, a_position));
            }

            // areaName and areaId fall back to the first child, or to "" when the list is empty,
            // such as under "全部".
            if (mAreaName != null && mAreaName.length > 0) {
                areaName = mAreaName[0];
                areaId = mAreaId[0];
            } else {
                areaName = "";
                areaId = "";
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}

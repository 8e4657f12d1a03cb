// Stands in for the app's own server, which cannot be had here: suggestions, their audit steps, lists and figures.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.util.*;

/**
 * 建议流程。普通建议 Status 1..7：1 待建议审核，2 待执行人分析，3 待对策确认，4 待反馈人实施，
 * 5 待效果审核，6 待生效审核，7 完成。快捷建议（Flag "1"）：8 待效益审核，6 待审核，7 完成。
 * 第 s 步不通过（Flag "2"）：s=2 时建议取消（IsLocked "2"），否则退回到 s-2，退回原因记为 Status s-1。
 */
public class Workflow extends Store {
    static final String[] STEP_KEYS = {"Images1", "Images2", "Images3", "Profit", "Point", "Profit_true", "Standard"};

    Workflow(String seedText) {
        super(seedText);
        long real = System.currentTimeMillis() / 1000;
        for (Object o : users) {
            JSONObject u = (JSONObject) o;
            if (u.getIntValue("points") > 0) points.add(obj("UserId", u.getString("UserId"), "Createtime", "" + (real - 60 * 86400L),
                    "Type", "1", "Point", u.getString("points"), "Remark", "期初积分"));
        }
        JSONArray script = com.alibaba.fastjson.JSON.parseObject(seedText).getJSONArray("script");
        for (int i = 0; i < script.size(); i++) {
            JSONObject step = script.getJSONObject(i);
            clock = real - step.getLongValue("days") * 86400 + i * 60;
            Map<String, String> p = new HashMap<>();
            for (String k : step.keySet()) p.put(k, step.getString(k));
            if (step.containsKey("endDays")) p.put("EndTime", "" + (real - step.getLongValue("endDays") * 86400));
            try {
                if ("add_comment".equals(p.get("a"))) p.put("Content", URLEncoder.encode(p.get("Content"), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            JSONObject r = act(p.get("a"), p, user(p.get("by")));
            if (r.getIntValue("code") != 200) throw new IllegalStateException("seed step " + i + ": " + r.getString("message"));
        }
        clock = 0;
    }

    /** 除 login / logout 外都要 UserId + Token。 */
    synchronized JSONObject call(String a, Map<String, String> p) {
        if ("login".equals(a)) return login(p);
        if ("logout".equals(a)) return logout(p);
        JSONObject me = user(p(p, "UserId"));
        if (me == null || !p(p, "UserId").equals(tokens.get(p(p, "Token")))) return fail(401, "登录已失效，请重新登录");
        return act(a, p, me);
    }

    JSONObject act(String a, Map<String, String> p, JSONObject me) {
        switch (a) {
            case "user_info": return userInfo(me);
            case "change_password": return changePassword(me, p);
            case "feedback": return feedback(me, p);
            case "my_points": return myPoints(me, p);
            case "point_goods": return pointGoods(me, p);
            case "redeem_goods": return redeem(me, p);
            case "section_user": return sectionUser(me, p);
            case "subordinateStaff": return subordinates(me);
            case "person_ranking": return personRanking(me, p);
            case "department_ranking": return departmentRanking(p);
            case "upload_images": return upload(p);
            case "get_all_section": case "get_advise_section": return ok("成功", tree(sections, "SectionName"));
            case "get_advise_type": return ok("成功", tree(types, "TypeName"));
            case "get_advise_area": return ok("成功", tree(areas, "AreaName"));
            case "get_all_state": return ok("成功", keys("1", "计划", "2", "执行", "3", "检查", "4", "总结", "5", "取消"));
            case "get_time": return ok("成功", keys("1", "本月度", "2", "本季度", "3", "本半年", "4", "本年度"));
            case "add_advise": return addAdvise(me, p, false);
            case "fast_advise_submit": return addAdvise(me, p, true);
            case "advise_list": return list(me, p, 0);
            case "my_advise_list": return list(me, p, 1);
            case "my_task": return list(me, p, 2);
            case "search_advise": return list(me, p, 3);
            case "advise_step": return adviseStep(me, p);
            case "submit_step": case "advise_six": case "advise_seven": return submit(me, p);
            case "fast_advise_six_check": case "fast_advise_check": return fastCheck(me, p);
            case "fast_advise_details": return fastDetails(me, p);
            case "fast_advise_set": return fastSet(me, p);
            case "get_back_reason": return reasons(p);
            case "add_comment": return addComment(me, p);
            case "get_comment_list": return comments(p);
            case "like": return like(me, p);
            case "jysl1": case "jysl2": return pie(p, a.equals("jysl1"));
            case "jyfl1": return byTop(typeParent, "AdviseType", typeById, "TypeName");
            case "jyfl2": return byTop(secParent, "AdviseObject", secById, "SectionName");
            case "adviseTypeApi": return typeFigures(p);
            case "aver_compl_time": return averageTime();
            case "year_data": return yearData();
            default: return fail(404, "未知接口：" + a);
        }
    }

    static JSONArray keys(String... kv) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < kv.length; i += 2) out.add(obj("key", kv[i], "value", kv[i + 1]));
        return out;
    }

    JSONObject advise(String id) {
        for (JSONObject a : advises) if (a.getString("Id").equals(id)) return a;
        return null;
    }

    static boolean fast(JSONObject a) {
        return "1".equals(a.getString("Flag"));
    }

    static boolean locked(JSONObject a) {
        return "2".equals(a.getString("IsLocked"));
    }

    static JSONObject step(JSONObject a, int k) {
        JSONObject r = a.getJSONObject("steps").getJSONObject("" + k);
        return r == null ? new JSONObject() : r;
    }

    /** 当前该谁处理；"" = 没人。 */
    String handler(JSONObject a) {
        if (locked(a)) return "";
        String st = a.getString("Status");
        if (fast(a)) return st.equals("8") ? s(company, "ProfitChecker") : st.equals("6") ? deptAuditor(s(a, "AdviseObject")) : "";
        switch (st) {
            case "1": return deptAuditor(s(a, "AdviseObject"));
            case "2": case "4": case "5": return s(step(a, toInt(st, 0)), "Auditor");
            case "3": return confirmer(a);
            case "6": return s(company, "Effect");
            default: return "";
        }
    }

    String confirmer(JSONObject a) {
        String c = s(step(a, 2), "Proposer");
        return c.isEmpty() ? deptAuditor(s(a, "AdviseObject")) : c;
    }

    JSONObject addAdvise(JSONObject me, Map<String, String> p, boolean isFast) {
        String uid = me.getString("UserId");
        if (!secById.containsKey(p(p, "AdviseObject")) || !typeById.containsKey(p(p, "AdviseType"))) return fail(400, "请选择建议对象和建议分类");
        if (p(p, "AdDetail").isEmpty()) return fail(400, "请输入建议描述及建议内容详情");
        String proposer = uid;
        if (isFast) {
            proposer = p(p, "Staff").isEmpty() ? uid : p(p, "Staff");
            if (user(proposer) == null) return fail(400, "请选择建议人");
        }
        int id = advises.size() + 1;
        JSONObject a = obj("Id", "" + id, "Flag", isFast ? "1" : "0", "Status", isFast ? "8" : "1", "IsLocked", "1",
                "AdviseCode", (isFast ? "KJ" : "JY") + fmt(now(), "yyyyMMdd") + String.format("%03d", id), "UserId", proposer,
                "Creator", uid, "created", now(), "CreateDate", stamp(), "EndTime", "", "steps", new JSONObject(),
                "likes", new JSONArray(), "comments", new JSONArray(), "reasons", new JSONArray());
        for (String k : new String[]{"AdviseObject", "AdviseType", "AdDetail", "Image1", "Image2", "Image3", "Images1", "Images2",
                "Images3", "Profit", "Point", "Standard", "Remark", "EffectRemark"}) a.put(k, p(p, k));
        advises.add(a);
        return ok("提交成功", null);
    }

    /** 列表行；intCounts 为“我的建议”的 int 计数。 */
    JSONObject row(JSONObject a, String uid, boolean intCounts) {
        JSONObject u = user(a.getString("UserId"));
        boolean f = fast(a);
        JSONObject s5 = step(a, 5);
        JSONObject r = obj("Id", a.getString("Id"), "Flag", a.getString("Flag"), "Status", a.getString("Status"),
                "IsLocked", a.getString("IsLocked"), "AdviseCode", a.getString("AdviseCode"), "CreateDate", a.getString("CreateDate"),
                "AdDetail", a.getString("AdDetail"), "Image1", s(a, "Image1"), "Image2", s(a, "Image2"), "Image3", s(a, "Image3"),
                "AdviseObject", s(a, "AdviseObject"), "AdviseType", s(a, "AdviseType"), "TypeName", typeName(s(a, "AdviseType")),
                "UserInfo", obj("Logo", s(u, "Logo"), "SectionName", secName(s(u, "Section")), "Name", s(u, "Name")),
                "Answer", obj("Remark", f ? s(a, "Remark") : s(s5, "Remark"), "Images1", s(f ? a : s5, "Images1"),
                        "Images2", s(f ? a : s5, "Images2"), "Images3", s(f ? a : s5, "Images3")));
        int comments = a.getJSONArray("comments").size(), likes = a.getJSONArray("likes").size();
        r.put("CommentCount", intCounts ? (Object) comments : "" + comments);
        r.put("LikesCount", intCounts ? (Object) likes : "" + likes);
        r.put("IsLike", a.getJSONArray("likes").contains(uid) ? 1 : 0);
        return r;
    }

    /** 状态键（get_all_state）：1 计划，2 执行，3 检查，4 总结，5 取消。 */
    static boolean phase(JSONObject a, String key) {
        if (key.isEmpty()) return true;
        if (locked(a)) return key.equals("5");
        String st = a.getString("Status");
        switch (key) {
            case "1": return st.equals("1");
            case "2": return "234".contains(st);
            case "3": return "568".contains(st);
            case "4": return st.equals("7");
            default: return false;
        }
    }

    /** mode 0 全部，1 我的建议，2 我的任务，3 搜索。 */
    JSONObject list(JSONObject me, Map<String, String> p, int mode) {
        String uid = me.getString("UserId"), word = p(p, "Svalue"), sec = p(p, "SecondSection");
        long since = periodStart(p(p, "StartTime"));
        List<JSONObject> rows = new ArrayList<>();
        int tasks = 0;
        for (int i = advises.size() - 1; i >= 0; i--) {
            JSONObject a = advises.get(i);
            if (mode == 1 && !a.getString("UserId").equals(uid)) continue;
            if (mode == 2 && !handler(a).equals(uid)) continue;
            tasks++;
            if (mode == 3) {
                if (!(a.getString("AdDetail") + " " + a.getString("AdviseCode") + " " + name(a.getString("UserId"))).contains(word)) continue;
            } else {
                if (!phase(a, p(p, "Status")) || a.getLongValue("created") < since) continue;
                if ("1".equals(p(p, "Type")) && !sec.isEmpty() && !under(secParent, s(a, "AdviseObject"), sec)
                        && !under(secParent, s(user(a.getString("UserId")), "Section"), sec)) continue;
            }
            rows.add(row(a, uid, mode == 1));
        }
        JSONObject d = obj("AdviseDetail", page(rows, p.get("Page"), "10"));
        if (mode == 2) d.put("EffectiveTask", "" + tasks);
        return ok("成功", d);
    }

    JSONObject adviseStep(JSONObject me, Map<String, String> p) {
        JSONObject a = advise(p(p, "AdviseId"));
        if (a == null) return fail(400, "建议不存在");
        String obj = s(a, "AdviseObject"), area = secName(obj), prop = a.getString("UserId");
        JSONObject adv = obj("LikesCount", "" + a.getJSONArray("likes").size(), "CommentCount", "" + a.getJSONArray("comments").size(),
                "IsLike", a.getJSONArray("likes").contains(me.getString("UserId")) ? "1" : "0");
        adv.put("step1", obj("TypeName", typeName(s(a, "AdviseType")), "AdDetail", s(a, "AdDetail"), "Image1", s(a, "Image1"),
                "Image2", s(a, "Image2"), "Image3", s(a, "Image3"), "Profit", s(a, "Profit"), "AuditorId", deptAuditor(obj),
                "Status", a.getString("Status"), "AdviseCode", a.getString("AdviseCode"), "AdviseObject", obj, "AreaName", area,
                "Back", "" + backs(a, "2"), "BackOne", "" + backs(a, "1"), "CreateDate", a.getString("CreateDate"), "UserId", prop,
                "EndTime", s(a, "EndTime"), "name", name(prop)));
        for (int k = 2; k <= 7; k++) {
            JSONObject r = step(a, k);
            JSONObject o = obj("Name", name(s(r, "Proposer")), "AreaName", area, "AuditorName", name(s(r, "Auditor")),
                    "Proposer", s(r, "Proposer"), "Auditor", s(r, "Auditor"), "Flag", s(r, "Flag"), "Status", "" + k,
                    "CreateDate", s(r, "CreateDate"), "Remark", s(r, "Remark"), "Back", "" + backs(a, "" + (k + 1)));
            for (String key : STEP_KEYS) o.put(key, s(r, key));
            adv.put("step" + k, o);
        }
        String eff = s(company, "Effect"), conf = confirmer(a), aud = deptAuditor(obj);
        JSONObject auditor = obj("AuditorId", obj, "AuditorName", name(aud), "AuditorSection", area, "UserId", prop, "Name", name(prop),
                "SecondSection", s(user(prop), "Section"), "ConfirmId", conf, "ConfirmName", name(conf),
                "ConfirmSection", secName(s(user(conf), "Section")), "EffectId", eff, "EffectName", name(eff),
                "EffectSection", secName(s(user(eff), "Section")));
        JSONArray staff = new JSONArray();
        for (Object o : users) if (o != me) staff.add(obj("UserId", s((JSONObject) o, "UserId"), "Name", s((JSONObject) o, "Name")));
        return ok("成功", obj("advise", adv, "auditor", auditor, "staff", staff));
    }

    int backs(JSONObject a, String status) {
        int n = 0;
        for (Object o : a.getJSONArray("reasons")) if (status.equals(((JSONObject) o).getString("Status"))) n++;
        return n;
    }

    void back(JSONObject a, String status, JSONObject me, String remark) {
        a.getJSONArray("reasons").add(obj("AdviseId", a.getString("Id"), "Status", status, "Name", s(me, "Name"),
                "CreateDate", stamp(), "Remark", remark));
    }

    /** submit_step (Status 2..5)、advise_six (6)、advise_seven (7)。 */
    JSONObject submit(JSONObject me, Map<String, String> p) {
        JSONObject a = advise(p(p, "AdviseId"));
        if (a == null) return fail(400, "建议不存在");
        String uid = me.getString("UserId"), remark = p(p, "Remark");
        int s = toInt(p(p, "Status"), 0);
        if (fast(a) || locked(a) || s != toInt(a.getString("Status"), 0) + 1 || s < 2 || s > 7) return fail(400, "该建议当前不能提交这一步");
        if (!uid.equals(handler(a))) return fail(403, "您不是这一步的处理人");
        if (s == 2 && !p(p, "SectionId").isEmpty()) {
            if (!secById.containsKey(p(p, "SectionId"))) return fail(400, "部门不存在");
            a.put("AdviseObject", p(p, "SectionId"));
            return ok("已转交" + secName(p(p, "SectionId")), null);
        }
        if ("2".equals(p(p, "Flag"))) {
            back(a, "" + (s - 1), me, remark);
            if (s == 2) a.put("IsLocked", "2");
            else a.put("Status", "" + (s - 2));
            return ok("已退回", null);
        }
        String next = p(p, "Auditor");
        if (s == 5 && user(next) == null) next = s(step(a, 2), "Proposer");
        if ((s == 2 || s == 4) && user(next) == null) return fail(400, "请选择处理人");
        JSONObject r = obj("Proposer", uid, "Auditor", s == 3 || s >= 6 ? "" : next, "Flag", "1", "Remark", remark, "CreateDate", stamp());
        if (s == 4 && !p(p, "EndTime").isEmpty()) {
            a.put("EndTime", fmt(toInt(p(p, "EndTime"), 0), "yyyy-MM-dd"));
            a.put("endTs", toInt(p(p, "EndTime"), 0));
        }
        if (s == 5) for (String k : new String[]{"1", "2", "3"}) r.put("Images" + k, p(p, "Image" + k));
        if (s == 5) r.put("Profit", p(p, "Profit"));
        if (s == 6) {
            r.put("Profit_true", p(p, "Profit"));
            r.put("Profit", s(step(a, 5), "Profit"));
            r.put("Point", p(p, "Point"));
        }
        if (s == 7) {
            r.put("Standard", p(p, "Standard"));
            finish(a, toInt(s(step(a, 6), "Point"), 0));
        }
        a.getJSONObject("steps").put("" + s, r);
        a.put("Status", "" + s);
        return ok("提交成功", null);
    }

    void finish(JSONObject a, int award) {
        a.put("done", now());
        if (award > 0) addPoint(a.getString("UserId"), "1", award, "建议奖励 " + a.getString("AdviseCode"));
    }

    /** fast_advise_six_check：8 → 6（效益审核）；fast_advise_check：6 → 7，Flag 2 退回 8。 */
    JSONObject fastCheck(JSONObject me, Map<String, String> p) {
        JSONObject a = advise(p(p, "AdviseId"));
        if (a == null) return fail(400, "建议不存在");
        boolean six = "6".equals(p(p, "Status"));
        if (!fast(a) || locked(a) || !a.getString("Status").equals(six ? "8" : "6")) return fail(400, "该建议当前不能提交这一步");
        String uid = me.getString("UserId");
        if (!uid.equals(handler(a))) return fail(403, "您不是这一步的处理人");
        boolean pass = !"2".equals(p(p, "Flag"));
        if (six) {
            a.putAll(obj("ProfitChecker", uid, "Profit_true", p(p, "Profit"), "ProfitRemark", p(p, "Remark")));
            if (pass) a.put("Status", "6");
            else {
                back(a, "8", me, p(p, "Remark"));
                a.put("IsLocked", "2");
            }
        } else {
            a.put("checkDetail", obj("AdviseId", a.getString("Id"), "Auditor", uid, "Remark", p(p, "Remark"), "Createtime", "" + now(),
                    "Flag", pass ? "1" : "2", "Name", me.getString("Name")));
            if (pass) {
                a.put("Status", "7");
                finish(a, toInt(s(a, "Point"), 0));
            } else {
                back(a, "6", me, p(p, "Remark"));
                a.put("Status", "8");
            }
        }
        return ok(pass ? "审核成功" : "已退回", null);
    }

    JSONObject fastDetails(JSONObject me, Map<String, String> p) {
        JSONObject a = advise(p(p, "AdviseId"));
        if (a == null) return fail(400, "建议不存在");
        JSONObject d = obj("Uname", name(a.getString("UserId")), "SectionName", secName(s(a, "AdviseObject")),
                "TypeName", typeName(s(a, "AdviseType")), "Aname", name(s(a, "Creator")), "ProfitChecker", name(s(a, "ProfitChecker")),
                "AuditorId", handler(a), "Flag", a.getString("Flag"));
        for (String k : new String[]{"UserId", "AdviseCode", "AdviseObject", "AdviseType", "AdDetail", "Image1", "Image2", "Image3",
                "Images1", "Images2", "Images3", "Profit", "Standard", "Status", "CreateDate", "Remark", "Point", "EffectRemark",
                "Profit_true", "ProfitRemark"}) d.put(k, s(a, k));
        d.put("CompanyId", s(company, "CompanyId"));
        JSONObject c = a.getJSONObject("checkDetail");
        d.put("checkDetail", c != null ? c : obj("AdviseId", a.getString("Id"), "Auditor", "", "Remark", "", "Createtime", "", "Flag", "", "Name", ""));
        d.putAll(obj("LikesCount", "" + a.getJSONArray("likes").size(), "CommentCount", "" + a.getJSONArray("comments").size(),
                "IsLike", a.getJSONArray("likes").contains(me.getString("UserId")) ? "1" : "0"));
        return ok("成功", d);
    }

    JSONObject fastSet(JSONObject me, Map<String, String> p) {
        String sec = p(p, "SectionId").isEmpty() ? s(me, "Section") : p(p, "SectionId");
        String aud = deptAuditor(sec), conf = deptAuditor(secParent.get(sec)), eff = s(company, "Effect");
        JSONArray people = new JSONArray();
        for (Object o : users) if (under(secParent, s((JSONObject) o, "Section"), sec)) people.add(colleague((JSONObject) o));
        JSONObject d = obj("AuditorId", aud, "AuditorName", name(aud), "ConfirmId", conf, "ConfirmName", name(conf),
                "EffectId", eff, "EffectName", name(eff), "SectionUser", people);
        d.put("role", me.getIntValue("role"));
        return ok("成功", d);
    }

    JSONObject reasons(Map<String, String> p) {
        JSONObject a = advise(p(p, "AdviseId"));
        if (a == null) return fail(400, "建议不存在");
        JSONArray out = new JSONArray();
        for (Object o : a.getJSONArray("reasons"))
            if (p(p, "Status").isEmpty() || p(p, "Status").equals(((JSONObject) o).getString("Status"))) out.add(o);
        return ok("成功", obj("info", out));
    }

    /** Content 按客户端发来的（已 URL 编码）原样保存。 */
    JSONObject addComment(JSONObject me, Map<String, String> p) {
        JSONObject a = advise(p(p, "Aid"));
        if (a == null) return fail(400, "建议不存在");
        if (p(p, "Content").isEmpty()) return fail(400, "评论内容不能为空");
        JSONArray list = a.getJSONArray("comments");
        list.add(obj("Id", a.getString("Id") + "-" + (list.size() + 1), "Aid", a.getString("Id"), "UserId", me.getString("UserId"),
                "Content", p.get("Content"), "CreateDate", stamp()));
        return ok("发表成功", null);
    }

    JSONObject comments(Map<String, String> p) {
        JSONObject a = advise(p(p, "Aid"));
        if (a == null) return fail(400, "建议不存在");
        List<JSONObject> rows = new ArrayList<>();
        JSONArray list = a.getJSONArray("comments");
        for (int i = list.size() - 1; i >= 0; i--) {
            JSONObject c = list.getJSONObject(i).clone();
            JSONObject u = user(c.getString("UserId"));
            c.putAll(obj("Name", s(u, "Name"), "UserName", s(u, "user_name"), "UserNum", s(u, "UserId"), "Logo", s(u, "Logo"),
                    "SectionName", secName(s(u, "Section"))));
            rows.add(c);
        }
        return ok("成功", obj("info", page(rows, p.get("page"), p.get("page_num"))));
    }

    /** Aid = 建议点赞 / 取消；ObUser = 给人点赞 / 取消。 */
    JSONObject like(JSONObject me, Map<String, String> p) {
        String uid = me.getString("UserId");
        if (!p(p, "ObUser").isEmpty()) {
            if (user(p(p, "ObUser")) == null) return fail(400, "用户不存在");
            String key = uid + ">" + p(p, "ObUser");
            if (personLikes.remove(key)) return ok("已取消点赞", null);
            personLikes.add(key);
            return ok("点赞成功", null);
        }
        JSONObject a = advise(p(p, "Aid"));
        if (a == null) return fail(400, "建议不存在");
        JSONArray likes = a.getJSONArray("likes");
        if (likes.remove(uid)) return ok("已取消点赞", null);
        likes.add(uid);
        return ok("点赞成功", null);
    }

    /** jysl1: P/D/C/A 按阶段；jysl2: N 新建议，O 进行中，C 取消，A 完成。 */
    JSONObject pie(Map<String, String> p, boolean pdca) {
        long since = periodStart(p(p, "Cycle"));
        int[] n = new int[4];
        int all = 0;
        for (JSONObject a : advises) {
            if (a.getLongValue("created") < since) continue;
            all++;
            if (pdca) {
                for (int i = 0; i < 4; i++) if (!locked(a) && phase(a, "" + (i + 1))) n[i]++;
            } else n[locked(a) ? 2 : phase(a, "1") ? 0 : phase(a, "4") ? 3 : 1]++;
        }
        JSONObject d = pdca ? obj("P", n[0], "D", n[1], "C", n[2], "A", n[3]) : obj("N", n[0], "O", n[1], "C", n[2], "A", n[3]);
        d.put("Count", pdca ? n[0] + n[1] + n[2] + n[3] : all);
        return ok("成功", d);
    }

    JSONObject byTop(Map<String, String> parents, String field, Map<String, JSONObject> byId, String nameKey) {
        Map<String, Integer> count = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : parents.entrySet()) if (e.getValue() == null) count.put(e.getKey(), 0);
        for (JSONObject a : advises) {
            String t = top(parents, s(a, field));
            if (count.containsKey(t)) count.put(t, count.get(t) + 1);
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Integer> e : new TreeMap<>(count).entrySet())
            out.add(obj("Name", s(byId.get(e.getKey()), nameKey), "Count", e.getValue()));
        return ok("成功", out);
    }

    /** 每个一级分类下各二级分类的建议数（按 Cycle）。 */
    JSONObject typeFigures(Map<String, String> p) {
        long since = periodStart(p(p, "Cycle"));
        JSONArray out = new JSONArray();
        for (Object o : types) {
            JSONObject t = (JSONObject) o;
            JSONArray detail = new JSONArray();
            JSONArray kids = t.getJSONArray("child");
            for (int i = 0; kids != null && i < kids.size(); i++) {
                String kid = kids.getJSONObject(i).getString("Id");
                int n = 0;
                for (JSONObject a : advises) if (a.getLongValue("created") >= since && under(typeParent, s(a, "AdviseType"), kid)) n++;
                detail.add(obj("TypeName", kids.getJSONObject(i).getString("TypeName"), "Count", "" + n));
            }
            out.add(obj("Name", t.getString("TypeName"), "detail", detail));
        }
        return ok("成功", out);
    }

    /** expected_time：建议到期望完成日的平均天数；avg_day：到实际完成的平均天数。 */
    JSONObject averageTime() {
        double exp = 0, act = 0;
        int ne = 0, na = 0;
        for (JSONObject a : advises) {
            if (a.getLongValue("endTs") > 0) {
                exp += (a.getLongValue("endTs") - a.getLongValue("created")) / 86400.0;
                ne++;
            }
            if (a.getLongValue("done") > 0) {
                act += (a.getLongValue("done") - a.getLongValue("created")) / 86400.0;
                na++;
            }
        }
        return ok("成功", obj("expected_time", String.format(Locale.ROOT, "%.1f", ne == 0 ? 0 : exp / ne),
                "avg_day", String.format(Locale.ROOT, "%.1f", na == 0 ? 0 : act / na)));
    }

    /** 前年、去年（year 为 0）、今年的建议数。 */
    JSONObject yearData() {
        int y = Calendar.getInstance().get(Calendar.YEAR);
        int[] n = new int[3];
        for (JSONObject a : advises) {
            int d = y - toInt(fmt(a.getLongValue("created"), "yyyy"), 0);
            if (d >= 0 && d <= 2) n[2 - d]++;
        }
        JSONArray out = new JSONArray();
        out.add(obj("year", y - 2, "num", n[0]));
        out.add(obj("year", 0, "num", n[1]));
        out.add(obj("year", y, "num", n[2]));
        return ok("成功", out);
    }
}

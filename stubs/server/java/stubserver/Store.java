// Stands in for the app's own server, which cannot be had here: in-memory state, accounts, points, gifts, rankings.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

/**
 * 服务器状态：由 seed.json 装入，之后只在内存中变化。
 */
public class Store {
    final JSONObject company;
    final JSONArray users, gifts, sections, types, areas;
    final Map<String, JSONObject> secById = new HashMap<>(), typeById = new HashMap<>(), areaById = new HashMap<>();
    final Map<String, String> secParent = new HashMap<>(), typeParent = new HashMap<>(), areaParent = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final List<JSONObject> advises = new ArrayList<>(), points = new ArrayList<>(), redeems = new ArrayList<>(),
            feedbacks = new ArrayList<>();
    final Set<String> personLikes = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    long clock;

    Store(String seedText) {
        JSONObject seed = JSON.parseObject(seedText);
        company = seed.getJSONObject("company");
        users = seed.getJSONArray("users");
        gifts = seed.getJSONArray("gifts");
        sections = seed.getJSONArray("sections");
        types = seed.getJSONArray("types");
        areas = seed.getJSONArray("areas");
        index(sections, null, secById, secParent);
        index(types, null, typeById, typeParent);
        index(areas, null, areaById, areaParent);
    }

    // ---------- 小工具 ----------
    static String s(JSONObject o, String k) {
        String v = o == null ? null : o.getString(k);
        return v == null ? "" : v;
    }

    static String p(Map<String, String> m, String k) {
        String v = m.get(k);
        return v == null ? "" : v.trim();
    }

    static int toInt(String v, int def) {
        try {
            return Integer.parseInt(v.trim());
        } catch (Exception e) {
            return def;
        }
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONObject ok(String msg, Object data) {
        JSONObject o = obj("code", 200, "message", msg);
        if (data != null) o.put("data", data);
        return o;
    }

    static JSONObject fail(int code, String msg) {
        return obj("code", code, "message", msg);
    }

    long now() {
        return clock > 0 ? clock : System.currentTimeMillis() / 1000;
    }

    static String fmt(long sec, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(sec * 1000));
    }

    String stamp() {
        return fmt(now(), "yyyy-MM-dd HH:mm");
    }

    /** 第 page 页（从 1 起），每页 size 条；超出末尾为空。 */
    static JSONArray page(List<?> all, String page, String size) {
        int n = Math.max(1, toInt(size, 10)), from = (Math.max(1, toInt(page, 1)) - 1) * n;
        JSONArray out = new JSONArray();
        if (from < all.size()) out.addAll(all.subList(from, Math.min(all.size(), from + n)));
        return out;
    }

    /** Cycle / StartTime：0 全部，1 本月，2 本季度，3 本半年，4 本年度；返回起始秒。 */
    static long periodStart(String cycle) {
        Calendar k = Calendar.getInstance();
        int m = k.get(Calendar.MONTH);
        switch (cycle) {
            case "1": break;
            case "2": m -= m % 3; break;
            case "3": m -= m % 6; break;
            case "4": m = 0; break;
            default: return 0;
        }
        k.set(k.get(Calendar.YEAR), m, 1, 0, 0, 0);
        return k.getTimeInMillis() / 1000;
    }

    // ---------- 树：部门、分类、区域 ----------
    static void index(JSONArray nodes, String parent, Map<String, JSONObject> byId, Map<String, String> parents) {
        if (nodes == null) return;
        for (Object o : nodes) {
            JSONObject n = (JSONObject) o;
            byId.put(n.getString("Id"), n);
            parents.put(n.getString("Id"), parent);
            index(n.getJSONArray("child"), n.getString("Id"), byId, parents);
        }
    }

    /** 客户端读的形状：[{now_info:{Id, 名称}, child_info:[...]}]。 */
    static JSONArray tree(JSONArray nodes, String nameKey) {
        JSONArray out = new JSONArray();
        if (nodes == null) return out;
        for (Object o : nodes) {
            JSONObject n = (JSONObject) o;
            out.add(obj("now_info", obj("Id", n.getString("Id"), nameKey, n.getString(nameKey)),
                    "child_info", tree(n.getJSONArray("child"), nameKey)));
        }
        return out;
    }

    /** id 是否在 root 的子树里（含 root 本身）。 */
    static boolean under(Map<String, String> parents, String id, String root) {
        for (String c = id; c != null && !c.isEmpty(); c = parents.get(c)) if (c.equals(root)) return true;
        return false;
    }

    static String top(Map<String, String> parents, String id) {
        String c = id;
        while (parents.get(c) != null) c = parents.get(c);
        return c;
    }

    String secName(String id) {
        return s(secById.get(id), "SectionName");
    }

    String typeName(String id) {
        return s(typeById.get(id), "TypeName");
    }

    /** 部门审核人：本部门或最近的上级部门设定的 Auditor，都没有时为公司的生效审核人。 */
    String deptAuditor(String secId) {
        for (String c = secId; c != null && !c.isEmpty(); c = secParent.get(c)) {
            String a = s(secById.get(c), "Auditor");
            if (!a.isEmpty()) return a;
        }
        return s(company, "Effect");
    }

    // ---------- 用户 ----------
    JSONObject user(String id) {
        for (Object o : users) if (((JSONObject) o).getString("UserId").equals(id)) return (JSONObject) o;
        return null;
    }

    String name(String uid) {
        return s(user(uid), "Name");
    }

    JSONObject colleague(JSONObject u) {
        return obj("Name", s(u, "Name"), "Pinyin", s(u, "Pinyin"), "UserId", s(u, "UserId"));
    }

    void addPoint(String uid, String type, int pt, String remark) {
        points.add(obj("UserId", uid, "Createtime", "" + now(), "Type", type, "Point", "" + pt, "Remark", remark));
    }

    /** which: 1 收入合计，2 支出合计，0 当前余额；只计 since 之后的记录。 */
    int sum(String uid, int which, long since) {
        int in = 0, out = 0;
        for (JSONObject r : points) {
            if (!r.getString("UserId").equals(uid) || Long.parseLong(r.getString("Createtime")) < since) continue;
            if ("1".equals(r.getString("Type"))) in += toInt(r.getString("Point"), 0);
            else out += toInt(r.getString("Point"), 0);
        }
        return which == 1 ? in : which == 2 ? out : in - out;
    }

    JSONObject login(Map<String, String> p) {
        if (p(p, "company_name").isEmpty() || p(p, "user_name").isEmpty() || p(p, "password").isEmpty())
            return fail(400, "请输入企业名称、账号和密码");
        if (!p(p, "company_name").equals(s(company, "Name"))) return fail(400, "企业不存在");
        for (Object o : users) {
            JSONObject u = (JSONObject) o;
            if (!u.getString("user_name").equals(p(p, "user_name"))) continue;
            if (!u.getString("password").equals(p.get("password"))) break;
            String token = String.format("%032x", new java.math.BigInteger(128, random));
            tokens.put(token, u.getString("UserId"));
            return ok("登录成功", obj("token", token, "CompanyId", s(company, "CompanyId"), "UserId", u.getString("UserId"),
                    "CompanyLogo", s(company, "Logo")));
        }
        return fail(400, "账号或密码错误");
    }

    JSONObject logout(Map<String, String> p) {
        if (!p(p, "id").equals(s(company, "CompanyId")) || tokens.remove(p(p, "token")) == null)
            return fail(401, "登录已失效，请重新登录");
        return ok("退出成功", null);
    }

    JSONObject userInfo(JSONObject u) {
        String sec = s(u, "Section");
        JSONObject d = obj("Id", s(u, "UserId"), "UserId", s(u, "UserId"), "UserNum", s(u, "UserId"), "UserName", s(u, "user_name"),
                "Name", s(u, "Name"), "CompanyId", s(company, "CompanyId"), "CompanyName", s(company, "Name"), "Section", sec,
                "FirstSection", top(secParent, sec), "SecondSection", sec, "ThirdSection", "", "second", secName(sec), "third", "",
                "SectionName", secName(sec), "Position", s(u, "PositionName"), "PositionName", s(u, "PositionName"),
                "Email", s(u, "user_name") + "@mail.example", "Birthday", "", "Telephone", "", "Logo", s(u, "Logo"),
                "IsActived", "1", "Remark", "", "Createtime", "", "UUID", "", "CreateUserCode", "", "CreateDate", "",
                "UpdateUserCode", "", "UpdateDate", "", "IsDeleted", "0");
        d.put("role", u.getIntValue("role"));
        return ok("成功", d);
    }

    JSONObject changePassword(JSONObject u, Map<String, String> p) {
        if (!u.getString("password").equals(p.get("oldPwd"))) return fail(400, "原密码错误");
        if (p(p, "firstPwd").isEmpty()) return fail(400, "新密码不能为空");
        if (!p.get("firstPwd").equals(p.get("secondPwd"))) return fail(400, "两次输入的新密码不一致");
        u.put("password", p.get("firstPwd"));
        return ok("修改成功", null);
    }

    JSONObject feedback(JSONObject u, Map<String, String> p) {
        if (p(p, "Content").isEmpty()) return fail(400, "反馈内容不能为空");
        feedbacks.add(obj("UserId", u.getString("UserId"), "Content", p.get("Content"), "CreateDate", stamp()));
        return ok("提交成功", null);
    }

    JSONObject myPoints(JSONObject u, Map<String, String> p) {
        String uid = u.getString("UserId");
        List<JSONObject> mine = new ArrayList<>();
        for (int i = points.size() - 1; i >= 0; i--) if (points.get(i).getString("UserId").equals(uid)) mine.add(points.get(i));
        String shop = u.containsKey("webShop") ? s(u, "webShop") : s(company, "webShop");
        return ok("成功", obj("TotalPoint", "" + sum(uid, 0, 0), "HistoryTotal", "" + sum(uid, 1, 0), "Count", "" + mine.size(),
                "PointDetail", page(mine, p.get("Page"), p.get("PageSize")), "webShop", shop, "href", s(company, "href"), "sign", ""));
    }

    boolean redeemed(String uid, String giftId) {
        for (JSONObject r : redeems) if (r.getString("UserId").equals(uid) && r.getString("GoodsId").equals(giftId)) return true;
        return false;
    }

    JSONObject pointGoods(JSONObject u, Map<String, String> p) {
        JSONArray rows = new JSONArray();
        for (Object o : page(gifts, p.get("Page"), "10")) {
            JSONObject g = (JSONObject) o;
            rows.add(obj("Id", s(g, "Id"), "GoodsName", s(g, "GoodsName"), "GoodsNum", s(g, "GoodsNum"),
                    "GoodsPoint", s(g, "GoodsPoint"), "Flag", redeemed(u.getString("UserId"), s(g, "Id")) ? "2" : "1"));
        }
        return ok("成功", obj("Point", "" + sum(u.getString("UserId"), 0, 0), "detail", rows));
    }

    JSONObject redeem(JSONObject u, Map<String, String> p) {
        JSONObject g = null;
        for (Object o : gifts) if (s((JSONObject) o, "Id").equals(p(p, "GoodsId"))) g = (JSONObject) o;
        if (g == null) return fail(400, "礼品不存在");
        String uid = u.getString("UserId");
        int cost = toInt(s(g, "GoodsPoint"), 0), stock = toInt(s(g, "GoodsNum"), 0);
        if (stock <= 0) return fail(400, "该礼品已兑完");
        if (sum(uid, 0, 0) < cost) return fail(400, "积分不足，无法兑换");
        addPoint(uid, "2", cost, "兑换" + s(g, "GoodsName"));
        g.put("GoodsNum", "" + (stock - 1));
        redeems.add(obj("UserId", uid, "GoodsId", s(g, "Id"), "CreateDate", stamp()));
        return ok("已经提交兑换申请", null);
    }

    /** Power 30 = 本部门，50 = 所在一级部门；给了 SectionId 时按该部门（含下级）。 */
    JSONObject sectionUser(JSONObject me, Map<String, String> p) {
        String sec = p(p, "SectionId");
        if (sec.isEmpty()) sec = "50".equals(p(p, "Power")) ? top(secParent, s(me, "Section")) : s(me, "Section");
        JSONArray out = new JSONArray();
        for (Object o : users) {
            JSONObject u = (JSONObject) o;
            if (u != me && under(secParent, s(u, "Section"), sec)) out.add(colleague(u));
        }
        return ok("成功", out);
    }

    /** 角色 1 可见全公司，其余只见本部门（含下级）。 */
    JSONObject subordinates(JSONObject me) {
        JSONArray out = new JSONArray();
        for (Object o : users) {
            JSONObject u = (JSONObject) o;
            if (u != me && (me.getIntValue("role") == 1 || under(secParent, s(u, "Section"), s(me, "Section")))) out.add(colleague(u));
        }
        return ok("成功", out);
    }

    int advisesBy(String uid, long since) {
        int n = 0;
        for (JSONObject a : advises) if (a.getString("UserId").equals(uid) && a.getLongValue("created") >= since) n++;
        return n;
    }

    /** Order "2" = 月榜（本月），"" = 总榜（按 Cycle）；按积分、建议数排序。 */
    JSONObject personRanking(JSONObject me, Map<String, String> p) {
        long since = periodStart("2".equals(p(p, "Order")) ? "1" : p(p, "Cycle"));
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : users) {
            JSONObject u = (JSONObject) o;
            String uid = u.getString("UserId");
            int likes = 0;
            for (String l : personLikes) if (l.endsWith(">" + uid)) likes++;
            JSONObject r = obj("UserId", uid, "Name", s(u, "Name"), "SectionName", secName(s(u, "Section")), "Logo", s(u, "Logo"),
                    "Point", "" + sum(uid, 1, since), "Count", "" + advisesBy(uid, since), "Likes", "" + likes);
            r.put("Liked", personLikes.contains(me.getString("UserId") + ">" + uid) ? 1 : 0);
            rows.add(r);
        }
        rows.sort((a, b) -> a.getIntValue("Point") != b.getIntValue("Point") ? b.getIntValue("Point") - a.getIntValue("Point")
                : b.getIntValue("Count") - a.getIntValue("Count"));
        return ok("成功", obj("TotalCount", rows.size(), "detail", page(rows, p.get("Page"), "10")));
    }

    /** 二级部门排名。Order: 5 建议数，4 积分，1 人均建议，3 人均积分。 */
    JSONObject departmentRanking(Map<String, String> p) {
        long since = periodStart(p(p, "Cycle"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject d : secById.values()) {
            String id = d.getString("Id"), parent = secParent.get(id);
            if (parent == null || secParent.get(parent) != null) continue;
            int people = 0, count = 0, pt = 0;
            for (Object o : users) {
                JSONObject u = (JSONObject) o;
                if (!under(secParent, s(u, "Section"), id)) continue;
                people++;
                count += advisesBy(u.getString("UserId"), since);
                pt += sum(u.getString("UserId"), 1, since);
            }
            JSONObject r = obj("Id", id, "Grade", "", "Level", "2", "SectionName", d.getString("SectionName"),
                    "AdviseCount", "" + count, "Point", "" + pt, "TotalUser", "" + people);
            r.put("AverageAdvise", people == 0 ? 0.0 : Math.round(count * 100.0 / people) / 100.0);
            r.put("AveragePoint", people == 0 ? 0.0 : Math.round(pt * 100.0 / people) / 100.0);
            rows.add(r);
        }
        final String key = "4".equals(p(p, "Order")) ? "Point" : "1".equals(p(p, "Order")) ? "AverageAdvise"
                : "3".equals(p(p, "Order")) ? "AveragePoint" : "AdviseCount";
        rows.sort((a, b) -> Double.compare(b.getDoubleValue(key), a.getDoubleValue(key)));
        return ok("成功", obj("TotalCount", rows.size(), "detail", page(rows, p.get("Page"), "10")));
    }

    JSONObject upload(Map<String, String> p) {
        byte[] png;
        try {
            png = Base64.getMimeDecoder().decode(p(p, "pic_stream"));
        } catch (IllegalArgumentException e) {
            png = new byte[0];
        }
        if (png.length == 0) return fail(400, "图片上传失败");
        String path = "upload/" + (files.size() + 1) + "." + (p(p, "pic_type").isEmpty() ? "png" : p(p, "pic_type"));
        files.put(path, png);
        return ok("上传成功", obj("pic_url", path));
    }
}

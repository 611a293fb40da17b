/*
 * Holds the session credentials used for server calls in one lazily created shared instance, and
 * builds the parameter map sent with each request. processInitInfo fills mid, vmid, mtkey and vkey
 * from the login reply. getTreeMap then reads them, hashes vkey, and adds fixed ids, a seconds
 * timestamp and the caller's param and method. When login leaves a non-positive mid, loginfail
 * turns that value into a toast message. clear installs a fresh instance, so later getInstance
 * calls start from the constructor defaults.
 */
package com.lanveria.message;

import android.content.Context;

import com.lanveria.common.LanveriaApp;
import com.lanveria.common.CVPool;
import com.lanveria.common.Log;
import com.lanveria.constants.PHPCMDConstants;
import com.lanveria.encry.Md5;
import com.lanveria.php.JSONUtil;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Comparator;
import java.util.Date;
import java.util.TreeMap;

import com.handmark.pulltorefresh.library.R;

import org.json.JSONObject;

public class PhpInfo {

    /**
     * Created by the first getInstance call and replaced by clear; a caller that kept the old
     * reference still sees the old values.
     */
    private static PhpInfo instance;

    private String sitemid;
    private String mtkey;
    private String vkey;
    private String vmid;
    private int mid;
    private String api;
    private String sig;
    private String langtype;
    private String time;
    /**
     * Only read in getTreeMap, where matching the feedback URL adds a username entry.
     */
    private String apiUri = CVPool.getEmpty();

    private boolean serverIsUpgrade;

    public boolean isServerIsUpgrade() {
        return serverIsUpgrade;
    }

    public void setServerIsUpgrade(boolean serverIsUpgrade) {
        this.serverIsUpgrade = serverIsUpgrade;
    }

    private PhpInfo() {
        sitemid = CVPool.getEmpty();
        mtkey = CVPool.getEmpty();
        vkey = CVPool.getEmpty();
        vmid = CVPool.getEmpty();
        mid = 0;
        api = CVPool.getEmpty();
        sig = CVPool.getEmpty();
        langtype = "1";
        time = "0";
        serverIsUpgrade = false;
    }

    public static PhpInfo getInstance() {
        if (instance == null) {
            instance = new PhpInfo();
        }
        return instance;
    }

    /**
     * Keys are ordered by default-locale collation of their toString text rather than plain String
     * order, so the map's iteration order follows locale rules.
     */
    public TreeMap<String, Object> getTreeMap(TreeMap param, String method) {
        // Orders keys by locale collation
        Comparator<Object> cmp = new Comparator<Object>() {
            Collator collator = Collator.getInstance();

            public int compare(Object obj1, Object obj2) {
                CollationKey key1 = collator.getCollationKey(obj1.toString());
                CollationKey key2 = collator.getCollationKey(obj2.toString());
                return key1.compareTo(key2);
            }
        };
        TreeMap<String, Object> tm = new TreeMap<String, Object>(cmp);
        // Concatenating with "" turns a null mtkey into the text "null" instead of a null value.
        tm.put("mtkey", mtkey + "");
        String Mvkey = "";
        // An empty vkey sends an empty string; otherwise the MD5 of vkey plus "M" is sent, so vkey
        // "abc" sends the hash of "abcM".
        if (vkey.length() > 0) {
            Mvkey = Md5.hash(vkey + "M");
        }
        tm.put("vkey", Mvkey);
        tm.put("vmid", vmid);
        tm.put("mid", mid);
        tm.put("api", api);
        tm.put("unid", PHPCMDConstants.CURRENT_UNID);
        tm.put("sid", PHPCMDConstants.CURRENT_SID);
        tm.put("protocol", 1);
        // The username entry is added only for the feedback endpoint; every other request carries
        // no username key.
        if (this.apiUri.equals(PHPCMDConstants.SENDFEETBACK_URL)) {
            tm.put("username", "" + UserInfo.getInstance().getMnick());
        }
        tm.put("langtype", langtype);
        // Uses the current clock, not the time field, divided to whole seconds as a long, so
        // 1700000000123 ms becomes 1700000000.
        tm.put("time", new Date().getTime() / 1000);
        tm.put("version", PHPCMDConstants.VERSION);
        // The caller's param map is nested as a single value instead of being merged into the
        // top-level keys.
        tm.put("param", param);
        tm.put("method", method);

        return tm;
    }

    public String getMtkey() {
        return mtkey;
    }

    public void setMtkey(String mtkey) {
        this.mtkey = mtkey;
    }

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public String getVmid() {
        return vmid;
    }

    public void setVmid(String vmid) {
        this.vmid = vmid;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public String getLangtype() {
        return langtype;
    }

    public void setLangtype(String langtype) {
        this.langtype = langtype;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSitemid() {
        return sitemid;
    }

    public void setSitemid(String sitemid) {
        this.sitemid = sitemid;
    }

    public String getApiUri() {
        return apiUri;
    }

    public void setApiUri(String apiUri) {
        this.apiUri = apiUri;
    }

    /**
     * Returns true only when mid is positive and both mtkey and vkey are non-empty. On an early
     * false return, mid, vmid and mtkey have already been overwritten. A missing sitemid stores
     * null in the field, and the UserInfo copy is not updated.
     */
    public boolean processInitInfo(JSONObject jsonObject) {
        boolean result = false;
        sitemid = JSONUtil.getString(jsonObject, "sitemid", null);
        if (sitemid != null) {
            UserInfo.getInstance().setSitemid(sitemid);
        }
        int havePromo = JSONUtil.getInt(jsonObject, "havePromo", 0);
        UserInfo.getInstance().setHavePromo(havePromo);
        // A non-positive mid, such as -3, is kept so loginfail can pick its message. A missing mid
        // defaults to 0 and returns false.
        mid = JSONUtil.getInt(jsonObject, "mid", 0);
        if (mid > 0) {
            vmid = String.valueOf(mid);
            mtkey = JSONUtil.getString(jsonObject, "mtkey", "");
            if (mtkey.equals("")) {
                return false;
            }
            vkey = JSONUtil.getString(jsonObject, "vkey", "");
            if (vkey.equals("")) {
                return false;
            }
            Log.i(this, Integer.valueOf(mid), vmid);
            result = true;
        }
        return result;
    }

    /**
     * Shows a toast describing the login failure code held in mid.
     */
    public void loginfail(Context context) {

        String errorNo = "";
        String showMsg = "";
        errorNo = String.valueOf(PhpInfo.getInstance().getMid());
        // Reads mid through the shared instance, not this. Codes -5 and -4 share a message. Cases
        // -1 and 0 fall through into default, and any other value, positive ones included, also
        // shows loginfail_0.
        switch (Integer.parseInt(errorNo)) {
            case -8:
                showMsg = context.getResources().getString(R.string.loginfail_8);
                break;
            case -7:
                showMsg = context.getResources().getString(R.string.loginfail_7);
                break;
            case -6:
                showMsg = context.getResources().getString(R.string.loginfail_6);
                break;
            case -5:
            case -4:
                showMsg = context.getResources().getString(R.string.loginfail_4);
                break;

            case -3:
                showMsg = context.getResources().getString(R.string.loginfail_3);
                break;
            case -2:
                showMsg = context.getResources().getString(R.string.loginfail_2);
                break;
            case -1:
            case 0:
                showMsg = context.getResources().getString(R.string.loginfail_0);
            default:
                showMsg = context.getResources().getString(R.string.loginfail_0);
                break;
        }
        LanveriaApp.getApplication().showToast(showMsg);

    }

    /**
     * Replaces the shared instance rather than resetting this object's fields.
     */
    public void clear() {
        instance = new PhpInfo();
    }

}

/*
 * Models the user profile reply, which User saves and reloads through SPUtil. Most fields have
 * plain getters. Sex is stored as an int but exchanged as text through getFormatSex and
 * setFormatSex. The two rebate getters return formatted text rather than the stored strings.
 */
package com.rennefen.guanghetech.model;

import android.support.annotation.IntRange;
import android.text.TextUtils;

import com.rennefen.guanghetech.util.FormatUtil;
import com.zenvavia.common.network.ApiResponse;

public class UserInfo extends ApiResponse<UserInfo> {
    /**
     * headPic :
     * nickName :
     * sex : 男
     * levelName : A类代理商
     * Level : 0
     * allRebate : 0
     * withdrawRebate : 0
     */

    private String Id;
    private String phone;
    private String headPic;
    private String nickName;
    private int sex;
    private String idNumber;
    private String levelName;
    /**
     * Level is kept as a String, although the sample shows a number.
     */
    private String Level;
    private String allRebate;
    private String withdrawRebate; // 可提现
    private String shareCode;
    private String birthday;
    private String idCardFront;
    private String idCardBack;
    private String token;
    /**
     * Read by User.isJoin, which treats the value 0 as true.
     */
    private int isJoin;
    private String allOrderRebate; // 订单
    private String allJoinRebate; // 开通商家费

    public String getId() {
        return Id;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Only 1 maps to "男"; 0 and any other value map to "女".
     */
    public String getFormatSex() {
        return sex == 1 ? "男" : "女";
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLevel() {
        return Level;
    }

    /**
     * Returns the stored text after FormatUtil.formatTwoDecimalPoint, not the raw value.
     * getWithdrawRebate does the same.
     */
    public String getAllRebate() {
        return FormatUtil.formatTwoDecimalPoint(allRebate);
    }

    public String getWithdrawRebate() {
        return FormatUtil.formatTwoDecimalPoint(withdrawRebate);
    }

    public String getShareCode() {
        return shareCode;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * 性别限制
     */
    public @interface Sex {
    }

    /**
     * The 0 to 1 range is a lint check on callers and is not enforced when this runs.
     */
    public void setSex(@IntRange(from = 0L, to = 1L) int sex) {
        this.sex = sex;
    }

    public void setFormatSex(@Sex String sex) {
        // Null, empty or any text other than "男" sets 0. For example, setFormatSex("x") followed
        // by getFormatSex gives "女".
        if (!TextUtils.isEmpty(sex) && sex.equals("男")) {
            setSex(1);
        } else {
            setSex(0);
        }
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    /**
     * Stores the raw string. Reading it back through getWithdrawRebate gives the formatted form.
     */
    public void setWithdrawRebate(String withdrawRebate) {
        this.withdrawRebate = withdrawRebate;
    }
}

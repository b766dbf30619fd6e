/*
 * Read-only holder of one agent's fields, used both as the list item and as the user record in the
 * agent responses.
 */
package com.rennefen.guanghetech.module.agent;

/**
 * One agent (user) in the agent tree.
 */
public class AgentBean {
    /**
     * Only getters exist, so no field changes once the object is filled.
     */
    private String Id;
    private String nickName;
    private String levelName;
    private String phone;
    private String highName;
    private String userPic;
    private int count;

    public String getId() {
        return Id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getPhone() {
        return phone;
    }

    public String getHighName() {
        return highName;
    }

    public String getUserPic() {
        return userPic;
    }

    public int getCount() {
        return count;
    }
}

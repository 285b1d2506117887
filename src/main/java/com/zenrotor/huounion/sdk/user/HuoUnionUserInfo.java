/*
 * A mutable holder for one role report that the game fills and HuoUnionUser hands unchanged to the
 * channel's IUser. Only some fields have getters, so a channel reads server, role and level
 * through them, while event, online time and VIP level can only be set here.
 */
package com.zenrotor.huounion.sdk.user;

/**
 * A role report: the event, the server and the role.
 */
public class HuoUnionUserInfo {
    private String event;
    private String serverId;
    private String serverName;
    /**
     * A long, unlike the int level fields, so large counts fit.
     */
    private long onlineTime;
    private String roleId;
    private String roleName;
    private int roleLevel;
    private int roleVip;
    private long create_time;

    public void setEvent(String event) {
        this.event = event;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleVip(int roleVip) {
        this.roleVip = roleVip;
    }

    public long getCreate_time() {
        return create_time;
    }
}

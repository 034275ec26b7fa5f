package com.telmeno.core.base.common.account;

/** EventBus event of the user account: its type (see IUserService) and data. */
public class UserAccountEvent {
    private final int type;
    private final Object data;

    public UserAccountEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() { return type; }
    public Object getData() { return data; }
}

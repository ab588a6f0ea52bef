package com.fenlavio.http.entity;

/**
 * The logged-in agent, as the server sends it. actived is the bank card state: 0 none, 1 under
 * review, 2 bound, 9 refused.
 */
public class UserInfo {
    public int user_id;
    public String token;
    public String nickname;
    public String mobile;
    public String avatar;
    public String level_name;
    public String money;
    public int actived;
}

// Stand-in for the maker's kit (com.mc.developmentkit) GetPaidInfo: the order sent to the pay service.
package com.mc.developmentkit.bean;

public class GetPaidInfo {
    public String pay_amount;
    public int good_type;
    public String user_sign;
    public String promote_id;
    public String game_id;
    public String good_id;
    public String payType;
}

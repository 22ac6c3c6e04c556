// Stand-in for the channel's pay and sign-in SDK (com.cyjh.pay), which no registry serves:
// an order to pay. It keeps what it is given.
package com.cyjh.pay.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class PayOrder {
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public void setAmount(double amount) { values.put("amount", amount); }
    public void setGamename(String gamename) { values.put("gamename", gamename); }
    public void setGameserver(String gameserver) { values.put("gameserver", gameserver); }
    public void setRolename(String rolename) { values.put("rolename", rolename); }
    public void setOrderid(String orderid) { values.put("orderid", orderid); }
    public void setGameGoodsid(String gameGoodsid) { values.put("gameGoodsid", gameGoodsid); }
    public void setDeepAttach(String deepAttach) { values.put("deepAttach", deepAttach); }
    public void setGoodsCount(int goodsCount) { values.put("goodsCount", goodsCount); }
    public void setGoodsCurrency(String goodsCurrency) { values.put("goodsCurrency", goodsCurrency); }
    public void setRoleId(String roleId) { values.put("roleId", roleId); }
    public void setGameServerid(String gameServerid) { values.put("gameServerid", gameServerid); }
    public void setUserlevel(int userlevel) { values.put("userlevel", userlevel); }

    @Override
    public String toString() { return values.toString(); }
}

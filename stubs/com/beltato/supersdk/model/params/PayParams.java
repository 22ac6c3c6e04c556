// Stand-in for the super SDK that hosts this channel's plug-in (com.beltato.supersdk), which no
// registry serves: the order that the game asks to pay.
package com.beltato.supersdk.model.params;

public class PayParams {
    private double amount;
    private String gamename;
    private String gameserver;
    private String rolename;
    private String orderid;
    private String gameGoodsId;
    private String deepattach;
    private int goodsCount;
    private String goodsCurrency;
    private String roleId;
    private String gameServerid;
    private int userlevel;
    private String currencyname;
    private int proportion;
    private boolean customPrice;
    private String customText;

    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public String getGamename() { return gamename; }
    public void setGamename(String gamename) { this.gamename = gamename; }
    public String getGameserver() { return gameserver; }
    public void setGameserver(String gameserver) { this.gameserver = gameserver; }
    public String getRolename() { return rolename; }
    public void setRolename(String rolename) { this.rolename = rolename; }
    public String getOrderid() { return orderid; }
    public void setOrderid(String orderid) { this.orderid = orderid; }
    public String getGameGoodsId() { return gameGoodsId; }
    public void setGameGoodsId(String gameGoodsId) { this.gameGoodsId = gameGoodsId; }
    public String getDeepattach() { return deepattach; }
    public void setDeepattach(String deepattach) { this.deepattach = deepattach; }
    public int getGoodsCount() { return goodsCount; }
    public void setGoodsCount(int goodsCount) { this.goodsCount = goodsCount; }
    public String getGoodsCurrency() { return goodsCurrency; }
    public void setGoodsCurrency(String goodsCurrency) { this.goodsCurrency = goodsCurrency; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getGameServerid() { return gameServerid; }
    public void setGameServerid(String gameServerid) { this.gameServerid = gameServerid; }
    public int getUserlevel() { return userlevel; }
    public void setUserlevel(int userlevel) { this.userlevel = userlevel; }
    public String getCurrencyname() { return currencyname; }
    public void setCurrencyname(String currencyname) { this.currencyname = currencyname; }
    public int getProportion() { return proportion; }
    public void setProportion(int proportion) { this.proportion = proportion; }
    public boolean isCustomPrice() { return customPrice; }
    public void setCustomPrice(boolean customPrice) { this.customPrice = customPrice; }
    public String getCustomText() { return customText; }
    public void setCustomText(String customText) { this.customText = customText; }
}

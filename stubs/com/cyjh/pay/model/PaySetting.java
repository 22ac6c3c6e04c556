// Stand-in for the channel's pay and sign-in SDK (com.cyjh.pay), which no registry serves:
// how the pay screen shows an order. It keeps what it is given.
package com.cyjh.pay.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class PaySetting {
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public void setCurrencyname(String currencyname) { values.put("currencyname", currencyname); }
    public void setProportion(int proportion) { values.put("proportion", proportion); }
    public void setCustomPrice(boolean customPrice) { values.put("customPrice", customPrice); }
    public void setCustomText(String customText) { values.put("customText", customText); }

    @Override
    public String toString() { return values.toString(); }
}

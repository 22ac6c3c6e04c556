/*
 * Opens BindPhoneActivity from the given context. The role and server ids and names are packed
 * into a RoleInfo and stored under PARAM_ROLE, and the activity reads them back in onCreate.
 */
package com.beltato.dkpplugin.beltato;

import android.content.Context;
import android.content.Intent;

public class BeltatoDkpManager {
    public static void showBindPhoneView(Context context , String roleId, String roleName, String serverId, String serverName){
        Intent bindPhone = new Intent(context, BindPhoneActivity.class);
        RoleInfo role = new RoleInfo();
        role.setRoleid(roleId);
        role.setRolename(roleName);
        role.setServerid(serverId);
        role.setServername(serverName);
        bindPhone.putExtra(BindPhoneActivity.PARAM_ROLE, role);
        context.startActivity(bindPhone);
    }
}

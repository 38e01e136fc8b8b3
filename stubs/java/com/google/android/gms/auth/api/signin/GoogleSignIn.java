// Stand-in for Google Play services (the Play Games sign-in service is not reachable here): it
// reads the account id, or else the failure status, that the sign-in result intent carries in its
// extras "googleSignInAccountId" and "googleSignInStatus".
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
    /** The status of a result that carries neither an account nor a status. */
    private static final int INTERNAL_ERROR = 8;

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra("googleSignInAccountId");
        if (id != null) {
            return new Task<>(new GoogleSignInAccount(id), null);
        }
        int status = data == null ? INTERNAL_ERROR : data.getIntExtra("googleSignInStatus", INTERNAL_ERROR);
        return new Task<>(null, new ApiException(status));
    }
}

/*
 * Gives any type that carries user summaries one way to expose them.
 */
package com.sydefen.android.api.user;

import java.util.List;

public interface UserContainer {

  List<UserSummary> getUsers();

}

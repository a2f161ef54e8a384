/*
 * Activity that swaps fragments into a container view by id. initFragment replaces without a
 * back-stack entry, while changeFragment adds one so Back returns to the previous fragment.
 */
package com.evvitra.guild.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class BaseTitleFragmentActivity extends FragmentActivity {
  private FragmentManager fm;


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // fm is only set here, so neither public method may be called before onCreate.
    fm = getSupportFragmentManager();
  }

  public void changeFragment(Fragment f, int id) {
    changeFragment(f, false, id);
  }

  public void initFragment(Fragment f, int id) {
    changeFragment(f, true, id);
  }

  private void changeFragment(Fragment f, boolean init, int id) {
    FragmentTransaction ft = fm.beginTransaction();
    ft.replace(id, f);

    if (!init) {
      ft.addToBackStack("");
    }
    ft.commit();
  }
}

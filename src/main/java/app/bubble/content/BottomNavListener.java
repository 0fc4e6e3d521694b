/*
 * Forwards bottom-navigation selections to BubbleContentController by menu item id. The boolean it
 * returns decides whether the navigation view marks the item as selected.
 */
package app.bubble.content;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Builds the panel of the picked tab; the item shows as selected only when a panel was built.
 */
public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final BubbleContentController controller;

    public BottomNavListener(BubbleContentController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return controller.selectNavigationItem(item.getItemId());
    }
}

// Stand-in for com.yalantis.ucrop.model.AspectRatio (uCrop), which cannot be had from Maven
// Central here. x:y of 0:0 means "keep the image's own ratio".
package com.yalantis.ucrop.model;

public final class AspectRatio {
    private final String title;
    private final float x;
    private final float y;

    public AspectRatio(String title, float x, float y) {
        this.title = title;
        this.x = x;
        this.y = y;
    }

    public String getTitle() {
        return title;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}

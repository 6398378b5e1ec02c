package com.melbero.plugins.fullscreen;

public final class R {
    private R() {}
}

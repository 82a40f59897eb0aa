/*
 * Exposes the wallpaper library's art provider under this app's package, with no added behavior.
 */
package fenvovex.pink.multi;

import jahirfiquitiva.libs.frames.data.services.FramesArtProvider;

public final class MuzeiService extends FramesArtProvider {}

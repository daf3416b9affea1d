package com.velsavex.corephoto;

public final class DrawableRes {
    public static final int btn_flash_auto =
            R.drawable.btn_flash_auto
    ;
    public static final int btn_flash_off =
            R.drawable.btn_flash_off
    ;
    public static final int btn_flash_on =
            R.drawable.btn_flash_on
    ;
    public static final int btn_flash_torch =
            R.drawable.btn_flash_torch
    ;
    public static final int btn_timer_off =
            R.drawable.btn_timer_off
    ;
    public static final int btn_timer_on10 =
            R.drawable.btn_timer_on10
    ;
    public static final int btn_timer_on3 =
            R.drawable.btn_timer_on3
    ;
    public static final int btn_timer_on6 =
            R.drawable.btn_timer_on6
    ;
    public static final int default_empty_photo =
            R.drawable.default_empty_photo
    ;
    public static final int flash_auto_d =
            R.drawable.flash_auto_d
    ;
    public static final int flash_off_d =
            R.drawable.flash_off_d
    ;
    public static final int flash_on_d =
            R.drawable.flash_on_d
    ;
    public static final int flash_torch_d =
            R.drawable.flash_torch_d
    ;
    public static final int icon_editor_blendercamera =
            R.drawable.icon_editor_blendercamera
    ;
    public static final int icon_editor_blur_camera =
            R.drawable.icon_editor_blur_camera
    ;
    public static final int icon_editor_collagephoto =
            R.drawable.icon_editor_collagephoto
    ;
    public static final int icon_editor_funnyface =
            R.drawable.icon_editor_funnyface
    ;
    public static final int icon_editor_mirrorphoto =
            R.drawable.icon_editor_mirrorphoto
    ;
    public static final int icon_editor_photoeditor =
            R.drawable.icon_editor_photoeditor
    ;
    public static final int icon_editor_photolayout =
            R.drawable.icon_editor_photolayout
    ;
    public static final int icon_editor_pip =
            R.drawable.icon_editor_pip
    ;
    public static final int icon_editor_squarephoto =
            R.drawable.icon_editor_squarephoto
    ;
    public static final int icon_editor_squarevideo =
            R.drawable.icon_editor_squarevideo
    ;
    public static final int icon_editor_videocollage =
            R.drawable.icon_editor_videocollage
    ;
    public static final int icon_editor_videoslideshow =
            R.drawable.icon_editor_videoslideshow
    ;
    public static final int photoslideshow =
            R.drawable.photoslideshow
    ;
    public static final int promo_blendercamera =
            R.drawable.promo_blendercamera
    ;
    public static final int promo_blurcamera =
            R.drawable.promo_blurcamera
    ;
    public static final int promo_collagephoto =
            R.drawable.promo_collagephoto
    ;
    public static final int promo_funnyface =
            R.drawable.promo_funnyface
    ;
    public static final int promo_mirrorphoto =
            R.drawable.promo_mirrorphoto
    ;
    public static final int promo_photoeditor =
            R.drawable.promo_photoeditor
    ;
    public static final int promo_photolayout =
            R.drawable.promo_photolayout
    ;
    public static final int promo_pip =
            R.drawable.promo_pip
    ;
    public static final int promo_slideshow =
            R.drawable.promo_slideshow
    ;
    public static final int promo_squarephoto =
            R.drawable.promo_squarephoto
    ;
    public static final int promo_squarevideo =
            R.drawable.promo_squarevideo
    ;
    public static final int promo_videocollage =
            R.drawable.promo_videocollage
    ;
    public static final int promo_videoslideshow =
            R.drawable.promo_videoslideshow
    ;
    public static final int border_selected_op =
            R.drawable.border_selected_op
    ;
    public static final int btn_back_down_d =
            R.drawable.btn_back_down_d
    ;
    public static final int btn_clickable_bg =
            R.drawable.btn_clickable_bg
    ;
    public static final int btn_menu_back =
            R.drawable.btn_menu_back
    ;
    public static final int color_palette =
            R.drawable.color_palette
    ;
    public static final int editor_bottom_border =
            R.drawable.editor_bottom_border
    ;
    public static final int guide_move =
            R.drawable.guide_move
    ;
    public static final int toolbar_top_main_editor =
            R.drawable.toolbar_top_main_editor
    ;
    public static final int toolbar_bottom_main_editor =
            R.drawable.toolbar_bottom_main_editor
    ;
    public static final int toolbar_top_sub_editor =
            R.drawable.toolbar_top_sub_editor
    ;
    public static final int toolbar_bottom_sub_editor =
            R.drawable.toolbar_bottom_sub_editor
    ;
    public static final int self_timer_off_d =
            R.drawable.self_timer_off_d
    ;
    public static final int self_timer_on10_d =
            R.drawable.self_timer_on10_d
    ;
    public static final int self_timer_on3_d =
            R.drawable.self_timer_on3_d
    ;
    public static final int self_timer_on6_d =
            R.drawable.self_timer_on6_d
    ;
    public static final int toolbar_bottom_camera =
            R.drawable.toolbar_bottom_camera
    ;
    public static final int toolbar_top_camera =
            R.drawable.toolbar_top_camera
    ;
    public static final int video_focus =
            R.drawable.video_focus
    ;
    public static final int icon_social_instagram =
            R.drawable.icon_social_instagram
    ;
    public static final int icon_social_facebook =
            R.drawable.icon_social_facebook
    ;
    public static final int icon_social_twitter =
            R.drawable.icon_social_twitter
    ;
    public static final int icon_social_google =
            R.drawable.icon_social_google
    ;
}

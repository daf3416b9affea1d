/*
 * Republishes the view identifiers of the generated resource class R.id as public static final int
 * fields of ResourceIds, each field copying the R.id entry that has exactly the same name. R is
 * used without an import, so it resolves to the class of that name in this same package. Callers
 * can read ResourceIds.x wherever they would read R.id.x and get the same number. There are no
 * methods, no mutable state and no required call order. Java class initialization performs the
 * assignments once, the first time the class is used.
 */
package com.velsavex.corephoto;

/**
 * Each field is a constant variable only when the R.id entry it copies is itself a compile-time
 * constant. In that case the compiler inlines the number into every class that reads the field, so
 * readers must be recompiled when resource identifiers change, and the field may be used as a
 * switch case label. If the R.id entry is not final, the value is read during initialization of
 * ResourceIds instead, and a case label naming the field will not compile.
 */
public final class ResourceIds {
    /**
     * Every declaration below follows this shape: a field name identical to the R.id name it
     * reads. To add an identifier, declare the resource so R.id gains the entry, then add a field
     * here with the same name. If a resource is removed or renamed, the matching field stops this
     * class compiling until it is changed too.
     */
    public static final int action0 =
            R.id.action0
    ;
    public static final int action_add =
            R.id.action_add
    ;
    public static final int action_bar =
            R.id.action_bar
    ;
    public static final int action_bar_activity_content =
            R.id.action_bar_activity_content
    ;
    public static final int action_bar_container =
            R.id.action_bar_container
    ;
    public static final int action_bar_root =
            R.id.action_bar_root
    ;
    public static final int action_bar_spinner =
            R.id.action_bar_spinner
    ;
    public static final int action_bar_subtitle =
            R.id.action_bar_subtitle
    ;
    public static final int action_bar_title =
            R.id.action_bar_title
    ;
    public static final int action_cancel =
            R.id.action_cancel
    ;
    public static final int action_change =
            R.id.action_change
    ;
    public static final int action_context_bar =
            R.id.action_context_bar
    ;
    public static final int action_divider =
            R.id.action_divider
    ;
    public static final int action_done =
            R.id.action_done
    ;
    public static final int action_help =
            R.id.action_help
    ;
    public static final int action_menu_divider =
            R.id.action_menu_divider
    ;
    public static final int action_menu_presenter =
            R.id.action_menu_presenter
    ;
    public static final int action_mode_bar =
            R.id.action_mode_bar
    ;
    public static final int action_mode_bar_stub =
            R.id.action_mode_bar_stub
    ;
    public static final int action_mode_close_button =
            R.id.action_mode_close_button
    ;
    public static final int action_random =
            R.id.action_random
    ;
    public static final int action_reset =
            R.id.action_reset
    ;
    public static final int action_rotate =
            R.id.action_rotate
    ;
    public static final int action_settings =
            R.id.action_settings
    ;
    public static final int action_swap =
            R.id.action_swap
    ;
    public static final int action_text =
            R.id.action_text
    ;
    public static final int activity_chooser_view_content =
            R.id.activity_chooser_view_content
    ;
    /**
     * Field names keep the exact case and spelling of their R.id entries, including mixed-case
     * ones such as this, nativeAdAd or useLogo. A field whose name differed would not resolve on
     * its right-hand side.
     */
    public static final int adUnit =
            R.id.adUnit
    ;
    public static final int ad_layer_rl =
            R.id.ad_layer_rl
    ;
    public static final int adjust_height =
            R.id.adjust_height
    ;
    public static final int adjust_width =
            R.id.adjust_width
    ;
    public static final int adv2_ll =
            R.id.adv2_ll
    ;
    public static final int adv_ll =
            R.id.adv_ll
    ;
    public static final int alertTitle =
            R.id.alertTitle
    ;
    public static final int always =
            R.id.always
    ;
    public static final int anchor_ll =
            R.id.anchor_ll
    ;
    /**
     * The appinstall_ fields here, the contentad_ fields and the nativeAd fields further down are
     * all separate identifiers holding separate values. Code that looks views up must use the
     * field whose name matches the id the layout declares, not a similarly named one from another
     * set.
     */
    public static final int appinstall_app_icon =
            R.id.appinstall_app_icon
    ;
    public static final int appinstall_body =
            R.id.appinstall_body
    ;
    public static final int appinstall_call_to_action =
            R.id.appinstall_call_to_action
    ;
    public static final int appinstall_headline =
            R.id.appinstall_headline
    ;
    public static final int appinstall_image =
            R.id.appinstall_image
    ;
    public static final int appinstall_price =
            R.id.appinstall_price
    ;
    public static final int appinstall_stars =
            R.id.appinstall_stars
    ;
    public static final int appinstall_store =
            R.id.appinstall_store
    ;
    public static final int auto =
            R.id.auto
    ;
    public static final int automatic =
            R.id.automatic
    ;
    public static final int back_ib =
            R.id.back_ib
    ;
    public static final int beginning =
            R.id.beginning
    ;
    /**
     * blender_adjust0, blender_adjust1 and blender_adjust2 are three independent copies from R.id.
     * Nothing in this class makes their values consecutive. To reach them by index, place the
     * three fields in an explicit array rather than adding an offset to blender_adjust0.
     */
    public static final int blender_adjust0 =
            R.id.blender_adjust0
    ;
    public static final int blender_adjust1 =
            R.id.blender_adjust1
    ;
    public static final int blender_adjust2 =
            R.id.blender_adjust2
    ;
    public static final int blender_photos =
            R.id.blender_photos
    ;
    public static final int blender_sg =
            R.id.blender_sg
    ;
    /**
     * blueshift_operation_sb, greenshift_operation_sb and redshift_operation_sb are three separate
     * fields that alphabetical order scatters far apart. Code that handles all three channels has
     * to name each one; no shared prefix groups them together here.
     */
    public static final int blueshift_operation_sb =
            R.id.blueshift_operation_sb
    ;
    public static final int bottom =
            R.id.bottom
    ;
    public static final int bottom_ll =
            R.id.bottom_ll
    ;
    public static final int bottom_rl =
            R.id.bottom_rl
    ;
    public static final int box_count =
            R.id.box_count
    ;
    public static final int btn_blender_camera =
            R.id.btn_blender_camera
    ;
    public static final int btn_blender_editor =
            R.id.btn_blender_editor
    ;
    /**
     * btn_camera_1 and btn_camera_2 are distinct R.id entries. As with the other numbered names,
     * their values carry no arithmetic relation, so they are selected by name.
     */
    public static final int btn_camera_1 =
            R.id.btn_camera_1
    ;
    public static final int btn_camera_2 =
            R.id.btn_camera_2
    ;
    public static final int btn_cancel =
            R.id.btn_cancel
    ;
    public static final int btn_collage_camera =
            R.id.btn_collage_camera
    ;
    public static final int btn_contact =
            R.id.btn_contact
    ;
    public static final int btn_copyright =
            R.id.btn_copyright
    ;
    public static final int btn_curve_collage =
            R.id.btn_curve_collage
    ;
    public static final int btn_delete =
            R.id.btn_delete
    ;
    public static final int btn_editor_adjust =
            R.id.btn_editor_adjust
    ;
    public static final int btn_editor_blendercamera =
            R.id.btn_editor_blendercamera
    ;
    public static final int btn_editor_blurcamera =
            R.id.btn_editor_blurcamera
    ;
    public static final int btn_editor_default =
            R.id.btn_editor_default
    ;
    public static final int btn_editor_face_camera =
            R.id.btn_editor_face_camera
    ;
    public static final int btn_editor_mirror =
            R.id.btn_editor_mirror
    ;
    public static final int btn_editor_mirrorblur =
            R.id.btn_editor_mirrorblur
    ;
    public static final int btn_editor_pip =
            R.id.btn_editor_pip
    ;
    public static final int btn_editor_shape =
            R.id.btn_editor_shape
    ;
    public static final int btn_editor_slideshow =
            R.id.btn_editor_slideshow
    ;
    public static final int btn_editor_square =
            R.id.btn_editor_square
    ;
    public static final int btn_editor_squarevideo =
            R.id.btn_editor_squarevideo
    ;
    public static final int btn_editor_videocollage =
            R.id.btn_editor_videocollage
    ;
    public static final int btn_facebook =
            R.id.btn_facebook
    ;
    public static final int btn_follow_facebook =
            R.id.btn_follow_facebook
    ;
    public static final int btn_follow_google =
            R.id.btn_follow_google
    ;
    public static final int btn_follow_google_play =
            R.id.btn_follow_google_play
    ;
    public static final int btn_follow_instagram =
            R.id.btn_follow_instagram
    ;
    public static final int btn_follow_twitter =
            R.id.btn_follow_twitter
    ;
    public static final int btn_follow_youtube =
            R.id.btn_follow_youtube
    ;
    public static final int btn_free_collage =
            R.id.btn_free_collage
    ;
    public static final int btn_gallery_camera =
            R.id.btn_gallery_camera
    ;
    /**
     * This field reads R.id.btn_galley_ok with that exact spelling. A field spelled differently
     * would refer to a different R.id entry or fail to compile.
     */
    public static final int btn_galley_ok =
            R.id.btn_galley_ok
    ;
    public static final int btn_grid_collage =
            R.id.btn_grid_collage
    ;
    public static final int btn_home_camera =
            R.id.btn_home_camera
    ;
    public static final int btn_home_collage =
            R.id.btn_home_collage
    ;
    public static final int btn_home_crop =
            R.id.btn_home_crop
    ;
    public static final int btn_home_drawer =
            R.id.btn_home_drawer
    ;
    public static final int btn_home_editor =
            R.id.btn_home_editor
    ;
    public static final int btn_home_filters =
            R.id.btn_home_filters
    ;
    public static final int btn_home_gallery =
            R.id.btn_home_gallery
    ;
    public static final int btn_home_gift =
            R.id.btn_home_gift
    ;
    public static final int btn_home_instagram =
            R.id.btn_home_instagram
    ;
    public static final int btn_home_more =
            R.id.btn_home_more
    ;
    public static final int btn_home_no_ad =
            R.id.btn_home_no_ad
    ;
    public static final int btn_home_pip =
            R.id.btn_home_pip
    ;
    public static final int btn_home_rate =
            R.id.btn_home_rate
    ;
    public static final int btn_home_social_network =
            R.id.btn_home_social_network
    ;
    public static final int btn_home_square =
            R.id.btn_home_square
    ;
    public static final int btn_home_template =
            R.id.btn_home_template
    ;
    public static final int btn_instagram =
            R.id.btn_instagram
    ;
    public static final int btn_local_gallery =
            R.id.btn_local_gallery
    ;
    public static final int btn_messenger =
            R.id.btn_messenger
    ;
    public static final int btn_more_apps =
            R.id.btn_more_apps
    ;
    public static final int btn_next =
            R.id.btn_next
    ;
    public static final int btn_rate =
            R.id.btn_rate
    ;
    public static final int btn_recommend =
            R.id.btn_recommend
    ;
    public static final int btn_set_as =
            R.id.btn_set_as
    ;
    public static final int btn_settings =
            R.id.btn_settings
    ;
    public static final int btn_shape_camera =
            R.id.btn_shape_camera
    ;
    public static final int btn_shape_editor =
            R.id.btn_shape_editor
    ;
    public static final int btn_share =
            R.id.btn_share
    ;
    public static final int btn_twitter =
            R.id.btn_twitter
    ;
    public static final int btn_version =
            R.id.btn_version
    ;
    public static final int btn_whatsapp =
            R.id.btn_whatsapp
    ;
    public static final int button =
            R.id.button
    ;
    public static final int buttonPanel =
            R.id.buttonPanel
    ;
    public static final int camera_capture_ib =
            R.id.camera_capture_ib
    ;
    public static final int camera_effect_btn =
            R.id.camera_effect_btn
    ;
    public static final int camera_focus =
            R.id.camera_focus
    ;
    public static final int camera_frame_btn =
            R.id.camera_frame_btn
    ;
    public static final int camera_quit =
            R.id.camera_quit
    ;
    public static final int camera_r1_btn =
            R.id.camera_r1_btn
    ;
    public static final int camera_random_btn =
            R.id.camera_random_btn
    ;
    public static final int camera_resolution_btn =
            R.id.camera_resolution_btn
    ;
    public static final int camera_settings_btn =
            R.id.camera_settings_btn
    ;
    public static final int camera_switch_btn =
            R.id.camera_switch_btn
    ;
    public static final int camera_timer =
            R.id.camera_timer
    ;
    public static final int camera_zoom_vsb =
            R.id.camera_zoom_vsb
    ;
    public static final int cancel_action =
            R.id.cancel_action
    ;
    public static final int cancel_button =
            R.id.cancel_button
    ;
    public static final int category_btn =
            R.id.category_btn
    ;
    public static final int center =
            R.id.center
    ;
    public static final int center_horizontal =
            R.id.center_horizontal
    ;
    public static final int center_ll =
            R.id.center_ll
    ;
    public static final int center_rl =
            R.id.center_rl
    ;
    public static final int center_vertical =
            R.id.center_vertical
    ;
    public static final int checkbox =
            R.id.checkbox
    ;
    public static final int chronometer =
            R.id.chronometer
    ;
    public static final int circle =
            R.id.circle
    ;
    public static final int circle_square =
            R.id.circle_square
    ;
    public static final int clip_horizontal =
            R.id.clip_horizontal
    ;
    public static final int clip_vertical =
            R.id.clip_vertical
    ;
    public static final int collapseActionView =
            R.id.collapseActionView
    ;
    /**
     * The com_facebook_ prefixed fields copy identifiers whose names carry that prefix in R.id.
     * The prefix is part of the name on both sides of each assignment and must be kept if the
     * fields are referenced or recreated.
     */
    public static final int com_facebook_body_frame =
            R.id.com_facebook_body_frame
    ;
    public static final int com_facebook_button_xout =
            R.id.com_facebook_button_xout
    ;
    public static final int com_facebook_device_auth_instructions =
            R.id.com_facebook_device_auth_instructions
    ;
    public static final int com_facebook_device_dialog_title =
            R.id.com_facebook_device_dialog_title
    ;
    public static final int com_facebook_fragment_container =
            R.id.com_facebook_fragment_container
    ;
    public static final int com_facebook_login_activity_progress_bar =
            R.id.com_facebook_login_activity_progress_bar
    ;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer =
            R.id.com_facebook_tooltip_bubble_view_bottom_pointer
    ;
    public static final int com_facebook_tooltip_bubble_view_text_body =
            R.id.com_facebook_tooltip_bubble_view_text_body
    ;
    public static final int com_facebook_tooltip_bubble_view_top_pointer =
            R.id.com_facebook_tooltip_bubble_view_top_pointer
    ;
    public static final int confirmation_code =
            R.id.confirmation_code
    ;
    public static final int container =
            R.id.container
    ;
    public static final int contentPanel =
            R.id.contentPanel
    ;
    public static final int content_frame =
            R.id.content_frame
    ;
    public static final int contentad_advertiser =
            R.id.contentad_advertiser
    ;
    public static final int contentad_body =
            R.id.contentad_body
    ;
    public static final int contentad_call_to_action =
            R.id.contentad_call_to_action
    ;
    public static final int contentad_headline =
            R.id.contentad_headline
    ;
    public static final int contentad_image =
            R.id.contentad_image
    ;
    public static final int contentad_logo =
            R.id.contentad_logo
    ;
    public static final int cover_edit_ib =
            R.id.cover_edit_ib
    ;
    public static final int cover_indicator =
            R.id.cover_indicator
    ;
    public static final int cover_left_ib =
            R.id.cover_left_ib
    ;
    public static final int cover_page_iv =
            R.id.cover_page_iv
    ;
    public static final int cover_page_tv =
            R.id.cover_page_tv
    ;
    public static final int cover_right_ib =
            R.id.cover_right_ib
    ;
    public static final int cover_vp =
            R.id.cover_vp
    ;
    public static final int cropImageView =
            R.id.cropImageView
    ;
    public static final int custom =
            R.id.custom
    ;
    public static final int customPanel =
            R.id.customPanel
    ;
    public static final int dark =
            R.id.dark
    ;
    public static final int decor_content_parent =
            R.id.decor_content_parent
    ;
    public static final int default_activity_button =
            R.id.default_activity_button
    ;
    public static final int design_bottom_sheet =
            R.id.design_bottom_sheet
    ;
    public static final int design_menu_item_action_area =
            R.id.design_menu_item_action_area
    ;
    public static final int design_menu_item_action_area_stub =
            R.id.design_menu_item_action_area_stub
    ;
    public static final int design_menu_item_text =
            R.id.design_menu_item_text
    ;
    public static final int design_navigation_view =
            R.id.design_navigation_view
    ;
    public static final int dialog_desc_tv =
            R.id.dialog_desc_tv
    ;
    public static final int dialog_promo_iv =
            R.id.dialog_promo_iv
    ;
    public static final int disableHome =
            R.id.disableHome
    ;
    public static final int display_always =
            R.id.display_always
    ;
    public static final int edit_query =
            R.id.edit_query
    ;
    public static final int editor_ll =
            R.id.editor_ll
    ;
    public static final int effect_full =
            R.id.effect_full
    ;
    public static final int effect_half =
            R.id.effect_half
    ;
    public static final int effect_sg =
            R.id.effect_sg
    ;
    public static final int end =
            R.id.end
    ;
    public static final int end_padder =
            R.id.end_padder
    ;
    public static final int enterAlways =
            R.id.enterAlways
    ;
    public static final int enterAlwaysCollapsed =
            R.id.enterAlwaysCollapsed
    ;
    public static final int exitUntilCollapsed =
            R.id.exitUntilCollapsed
    ;
    public static final int expand_activities_button =
            R.id.expand_activities_button
    ;
    public static final int expanded_image =
            R.id.expanded_image
    ;
    public static final int expanded_menu =
            R.id.expanded_menu
    ;
    /**
     * Five of these names come in pairs, a base name and an _include variant: text_bg, text_color,
     * text_font, text_list and text_shadow. text_input and text_random have no _include partner.
     * Each member of a pair is its own R.id entry with its own value, so code must pick the one
     * that matches the view it wants.
     */
    public static final int fg_editor_text_control_ll =
            R.id.fg_editor_text_control_ll
    ;
    public static final int fg_editor_text_control_rl =
            R.id.fg_editor_text_control_rl
    ;
    public static final int fg_editor_text_control_text_bg =
            R.id.fg_editor_text_control_text_bg
    ;
    public static final int fg_editor_text_control_text_bg_include =
            R.id.fg_editor_text_control_text_bg_include
    ;
    public static final int fg_editor_text_control_text_color =
            R.id.fg_editor_text_control_text_color
    ;
    public static final int fg_editor_text_control_text_color_include =
            R.id.fg_editor_text_control_text_color_include
    ;
    public static final int fg_editor_text_control_text_font =
            R.id.fg_editor_text_control_text_font
    ;
    public static final int fg_editor_text_control_text_font_include =
            R.id.fg_editor_text_control_text_font_include
    ;
    public static final int fg_editor_text_control_text_input =
            R.id.fg_editor_text_control_text_input
    ;
    public static final int fg_editor_text_control_text_list =
            R.id.fg_editor_text_control_text_list
    ;
    public static final int fg_editor_text_control_text_list_include =
            R.id.fg_editor_text_control_text_list_include
    ;
    public static final int fg_editor_text_control_text_random =
            R.id.fg_editor_text_control_text_random
    ;
    public static final int fg_editor_text_control_text_shadow =
            R.id.fg_editor_text_control_text_shadow
    ;
    public static final int fg_editor_text_control_text_shadow_include =
            R.id.fg_editor_text_control_text_shadow_include
    ;
    public static final int fg_editor_text_text_et =
            R.id.fg_editor_text_text_et
    ;
    public static final int fg_editor_text_text_rl =
            R.id.fg_editor_text_text_rl
    ;
    public static final int fg_editor_text_text_tv =
            R.id.fg_editor_text_text_tv
    ;
    public static final int fg_editor_text_top_ll =
            R.id.fg_editor_text_top_ll
    ;
    public static final int fill =
            R.id.fill
    ;
    public static final int fill_horizontal =
            R.id.fill_horizontal
    ;
    public static final int fill_vertical =
            R.id.fill_vertical
    ;
    public static final int fit_image =
            R.id.fit_image
    ;
    public static final int fixed =
            R.id.fixed
    ;
    public static final int flash_mode_btn =
            R.id.flash_mode_btn
    ;
    public static final int follow_menu_ll =
            R.id.follow_menu_ll
    ;
    public static final int footer =
            R.id.footer
    ;
    public static final int footer_collage_ll =
            R.id.footer_collage_ll
    ;
    public static final int footer_count_btn =
            R.id.footer_count_btn
    ;
    public static final int footer_selected_hsv =
            R.id.footer_selected_hsv
    ;
    public static final int footer_selected_ll =
            R.id.footer_selected_ll
    ;
    public static final int fragment_fl =
            R.id.fragment_fl
    ;
    public static final int free =
            R.id.free
    ;
    public static final int full_fl =
            R.id.full_fl
    ;
    public static final int gift_ll =
            R.id.gift_ll
    ;
    public static final int gift_ll_large =
            R.id.gift_ll_large
    ;
    public static final int greenshift_operation_sb =
            R.id.greenshift_operation_sb
    ;
    public static final int grid_fl =
            R.id.grid_fl
    ;
    public static final int grid_gallery =
            R.id.grid_gallery
    ;
    public static final int guide_iv =
            R.id.guide_iv
    ;
    public static final int guide_ok =
            R.id.guide_ok
    ;
    public static final int header_count_tv =
            R.id.header_count_tv
    ;
    public static final int header_gallery =
            R.id.header_gallery
    ;
    public static final int header_ll =
            R.id.header_ll
    ;
    public static final int header_name_tv =
            R.id.header_name_tv
    ;
    public static final int header_version_tv =
            R.id.header_version_tv
    ;
    public static final int home =
            R.id.home
    ;
    public static final int homeAsUp =
            R.id.homeAsUp
    ;
    public static final int home_dl =
            R.id.home_dl
    ;
    public static final int home_header =
            R.id.home_header
    ;
    public static final int home_nv =
            R.id.home_nv
    ;
    public static final int icon =
            R.id.icon
    ;
    public static final int icon_iv =
            R.id.icon_iv
    ;
    public static final int icon_only =
            R.id.icon_only
    ;
    public static final int ifRoom =
            R.id.ifRoom
    ;
    public static final int image =
            R.id.image
    ;
    public static final int indicator_curve =
            R.id.indicator_curve
    ;
    public static final int indicator_grid =
            R.id.indicator_grid
    ;
    public static final int info =
            R.id.info
    ;
    public static final int inline =
            R.id.inline
    ;
    public static final int item_bottom_ll =
            R.id.item_bottom_ll
    ;
    public static final int item_count_tv =
            R.id.item_count_tv
    ;
    public static final int item_selector_count_tv =
            R.id.item_selector_count_tv
    ;
    public static final int item_selector_delete_iv =
            R.id.item_selector_delete_iv
    ;
    public static final int item_selector_footer_iv =
            R.id.item_selector_footer_iv
    ;
    public static final int item_selector_iv =
            R.id.item_selector_iv
    ;
    public static final int item_selector_name_tv =
            R.id.item_selector_name_tv
    ;
    public static final int item_touch_helper_previous_elevation =
            R.id.item_touch_helper_previous_elevation
    ;
    public static final int large =
            R.id.large
    ;
    public static final int layout_classic_vp =
            R.id.layout_classic_vp
    ;
    public static final int layout_grid_vp =
            R.id.layout_grid_vp
    ;
    public static final int left =
            R.id.left
    ;
    public static final int light =
            R.id.light
    ;
    public static final int line1 =
            R.id.line1
    ;
    public static final int line3 =
            R.id.line3
    ;
    public static final int listMode =
            R.id.listMode
    ;
    public static final int list_item =
            R.id.list_item
    ;
    public static final int logo_ll =
            R.id.logo_ll
    ;
    public static final int mask_ll =
            R.id.mask_ll
    ;
    public static final int material_tabs =
            R.id.material_tabs
    ;
    public static final int media_actions =
            R.id.media_actions
    ;
    public static final int menu_collage =
            R.id.menu_collage
    ;
    public static final int menu_feedback =
            R.id.menu_feedback
    ;
    public static final int menu_follow_us =
            R.id.menu_follow_us
    ;
    public static final int menu_home =
            R.id.menu_home
    ;
    public static final int menu_hsv =
            R.id.menu_hsv
    ;
    public static final int menu_info =
            R.id.menu_info
    ;
    public static final int menu_instagram =
            R.id.menu_instagram
    ;
    public static final int menu_share =
            R.id.menu_share
    ;
    public static final int menu_slideshow =
            R.id.menu_slideshow
    ;
    public static final int menus_ll =
            R.id.menus_ll
    ;
    /**
     * messenger_send_btn and messenger_send_button are two fields reading two different R.id
     * entries. Swapping one for the other refers to a different resource.
     */
    public static final int messenger_send_btn =
            R.id.messenger_send_btn
    ;
    public static final int messenger_send_button =
            R.id.messenger_send_button
    ;
    public static final int middle =
            R.id.middle
    ;
    public static final int mini =
            R.id.mini
    ;
    public static final int multi_item_checkmark =
            R.id.multi_item_checkmark
    ;
    public static final int multi_item_iv =
            R.id.multi_item_iv
    ;
    public static final int multi_more_btn =
            R.id.multi_more_btn
    ;
    public static final int multi_more_ll =
            R.id.multi_more_ll
    ;
    public static final int multi_title_tv =
            R.id.multi_title_tv
    ;
    public static final int multiply =
            R.id.multiply
    ;
    public static final int nativeAdAd =
            R.id.nativeAdAd
    ;
    public static final int nativeAdCTA =
            R.id.nativeAdCTA
    ;
    public static final int nativeAdDesc =
            R.id.nativeAdDesc
    ;
    public static final int nativeAdMv =
            R.id.nativeAdMv
    ;
    public static final int nativeAdTitle =
            R.id.nativeAdTitle
    ;
    public static final int nativeLl1 =
            R.id.nativeLl1
    ;
    public static final int nativeLogo =
            R.id.nativeLogo
    ;
    public static final int navigation_header_container =
            R.id.navigation_header_container
    ;
    public static final int never =
            R.id.never
    ;
    public static final int never_display =
            R.id.never_display
    ;
    public static final int new_func_iv =
            R.id.new_func_iv
    ;
    public static final int none =
            R.id.none
    ;
    public static final int normal =
            R.id.normal
    ;
    public static final int not_show =
            R.id.not_show
    ;
    public static final int open_graph =
            R.id.open_graph
    ;
    public static final int operation_cancel =
            R.id.operation_cancel
    ;
    public static final int operation_color_picker =
            R.id.operation_color_picker
    ;
    public static final int operation_et =
            R.id.operation_et
    ;
    public static final int operation_iv =
            R.id.operation_iv
    ;
    public static final int operation_ok =
            R.id.operation_ok
    ;
    public static final int operation_sb =
            R.id.operation_sb
    ;
    /**
     * operation_sb and operation_sb2 are separate identifiers. operation_sb2 is not derived from
     * operation_sb, and its value bears no fixed relation to it.
     */
    public static final int operation_sb2 =
            R.id.operation_sb2
    ;
    public static final int operation_sb_left_color =
            R.id.operation_sb_left_color
    ;
    public static final int operation_sb_right_color =
            R.id.operation_sb_right_color
    ;
    public static final int operation_tv =
            R.id.operation_tv
    ;
    public static final int operations_ll =
            R.id.operations_ll
    ;
    public static final int ops_gv =
            R.id.ops_gv
    ;
    public static final int ops_sb =
            R.id.ops_sb
    ;
    public static final int options_lv =
            R.id.options_lv
    ;
    public static final int options_title_tv =
            R.id.options_title_tv
    ;
    public static final int overlay_handle =
            R.id.overlay_handle
    ;
    public static final int overlay_handle_remove =
            R.id.overlay_handle_remove
    ;
    public static final int page =
            R.id.page
    ;
    public static final int parallax =
            R.id.parallax
    ;
    public static final int parentPanel =
            R.id.parentPanel
    ;
    public static final int photo1_add_ib =
            R.id.photo1_add_ib
    ;
    public static final int photo1_iv =
            R.id.photo1_iv
    ;
    public static final int photo2_add_ib =
            R.id.photo2_add_ib
    ;
    public static final int photo2_iv =
            R.id.photo2_iv
    ;
    public static final int photo_grid_rv =
            R.id.photo_grid_rv
    ;
    public static final int photo_gv =
            R.id.photo_gv
    ;
    public static final int photo_iv =
            R.id.photo_iv
    ;
    public static final int photo_path_tv =
            R.id.photo_path_tv
    ;
    public static final int photo_preview_iv =
            R.id.photo_preview_iv
    ;
    public static final int photos_pager =
            R.id.photos_pager
    ;
    public static final int pin =
            R.id.pin
    ;
    public static final int preview_rl =
            R.id.preview_rl
    ;
    public static final int process2_tv =
            R.id.process2_tv
    ;
    public static final int process_tv =
            R.id.process_tv
    ;
    public static final int progress =
            R.id.progress
    ;
    public static final int progress_bar =
            R.id.progress_bar
    ;
    public static final int progress_circular =
            R.id.progress_circular
    ;
    public static final int progress_horizontal =
            R.id.progress_horizontal
    ;
    /**
     * promo_item_tv1, promo_item_tv2 and promo_item_tv3 are independent copies from R.id. Index
     * them through an explicit array of the three fields, never by adding 1 or 2 to
     * promo_item_tv1.
     */
    public static final int promo_item_gp_iv =
            R.id.promo_item_gp_iv
    ;
    public static final int promo_item_iv =
            R.id.promo_item_iv
    ;
    public static final int promo_item_tv1 =
            R.id.promo_item_tv1
    ;
    public static final int promo_item_tv2 =
            R.id.promo_item_tv2
    ;
    public static final int promo_item_tv3 =
            R.id.promo_item_tv3
    ;
    public static final int promo_iv_rl =
            R.id.promo_iv_rl
    ;
    public static final int promo_logo_iv =
            R.id.promo_logo_iv
    ;
    public static final int promo_lv =
            R.id.promo_lv
    ;
    /**
     * There are six r…_iv fields: r16_9_iv, r1_1_iv, r3_4_iv, r4_3_iv, r9_16_iv and r_free_iv. The
     * ratio_ fields below number four: ratio_16_9, ratio_3_4, ratio_4_3 and ratio_9_16. Code
     * mapping one set onto the other has no ratio_ counterpart for r1_1_iv or r_free_iv and must
     * handle those two separately.
     */
    public static final int r16_9_iv =
            R.id.r16_9_iv
    ;
    public static final int r1_1_iv =
            R.id.r1_1_iv
    ;
    public static final int r3_4_iv =
            R.id.r3_4_iv
    ;
    public static final int r4_3_iv =
            R.id.r4_3_iv
    ;
    public static final int r9_16_iv =
            R.id.r9_16_iv
    ;
    public static final int r_free_iv =
            R.id.r_free_iv
    ;
    public static final int radio =
            R.id.radio
    ;
    public static final int rate_ll =
            R.id.rate_ll
    ;
    public static final int ratio_16_9 =
            R.id.ratio_16_9
    ;
    public static final int ratio_3_4 =
            R.id.ratio_3_4
    ;
    public static final int ratio_4_3 =
            R.id.ratio_4_3
    ;
    public static final int ratio_9_16 =
            R.id.ratio_9_16
    ;
    public static final int redshift_operation_sb =
            R.id.redshift_operation_sb
    ;
    /**
     * The four resize_handle fields, numbered 1 to 4, are independent R.id copies. Code iterating
     * over the handles should list the four fields explicitly, because nothing here guarantees
     * their values form a sequence.
     */
    public static final int resize_handle1 =
            R.id.resize_handle1
    ;
    public static final int resize_handle2 =
            R.id.resize_handle2
    ;
    public static final int resize_handle3 =
            R.id.resize_handle3
    ;
    public static final int resize_handle4 =
            R.id.resize_handle4
    ;
    public static final int right =
            R.id.right
    ;
    public static final int root_rl =
            R.id.root_rl
    ;
    /**
     * row1_ll through row5_ll are five separate identifiers. Iterating over the rows needs an
     * explicit array of these five fields. Computing row1_ll plus an index relies on a numbering
     * this class does not establish.
     */
    public static final int row1_ll =
            R.id.row1_ll
    ;
    public static final int row2_ll =
            R.id.row2_ll
    ;
    public static final int row3_ll =
            R.id.row3_ll
    ;
    public static final int row4_ll =
            R.id.row4_ll
    ;
    public static final int row5_ll =
            R.id.row5_ll
    ;
    public static final int screen =
            R.id.screen
    ;
    public static final int scroll =
            R.id.scroll
    ;
    public static final int scrollIndicatorDown =
            R.id.scrollIndicatorDown
    ;
    public static final int scrollIndicatorUp =
            R.id.scrollIndicatorUp
    ;
    public static final int scrollView =
            R.id.scrollView
    ;
    public static final int scrollable =
            R.id.scrollable
    ;
    public static final int search_badge =
            R.id.search_badge
    ;
    public static final int search_bar =
            R.id.search_bar
    ;
    public static final int search_button =
            R.id.search_button
    ;
    public static final int search_close_btn =
            R.id.search_close_btn
    ;
    public static final int search_edit_frame =
            R.id.search_edit_frame
    ;
    public static final int search_go_btn =
            R.id.search_go_btn
    ;
    public static final int search_mag_icon =
            R.id.search_mag_icon
    ;
    public static final int search_plate =
            R.id.search_plate
    ;
    public static final int search_src_text =
            R.id.search_src_text
    ;
    public static final int search_voice_btn =
            R.id.search_voice_btn
    ;
    public static final int select_dialog_listview =
            R.id.select_dialog_listview
    ;
    /**
     * This field breaks the alphabetical order the other fields follow. Declaration order has no
     * effect on any value, because each field reads only its own R.id entry and none refers to
     * another field.
     */
    public static final int share_menu_ll =
            R.id.share_menu_ll
    ;
    public static final int self_timer_btn =
            R.id.self_timer_btn
    ;
    public static final int shadow_x_sb =
            R.id.shadow_x_sb
    ;
    public static final int shadow_y_sb =
            R.id.shadow_y_sb
    ;
    public static final int shortcut =
            R.id.shortcut
    ;
    public static final int showCustom =
            R.id.showCustom
    ;
    public static final int showHome =
            R.id.showHome
    ;
    public static final int showTitle =
            R.id.showTitle
    ;
    public static final int show_always =
            R.id.show_always
    ;
    public static final int show_on_touch =
            R.id.show_on_touch
    ;
    public static final int small =
            R.id.small
    ;
    public static final int snackbar_action =
            R.id.snackbar_action
    ;
    public static final int snackbar_text =
            R.id.snackbar_text
    ;
    public static final int snap =
            R.id.snap
    ;
    public static final int spacer =
            R.id.spacer
    ;
    public static final int splashscreen =
            R.id.splashscreen
    ;
    public static final int split_action_bar =
            R.id.split_action_bar
    ;
    public static final int square =
            R.id.square
    ;
    public static final int src_atop =
            R.id.src_atop
    ;
    public static final int src_in =
            R.id.src_in
    ;
    public static final int src_over =
            R.id.src_over
    ;
    public static final int standard =
            R.id.standard
    ;
    public static final int start =
            R.id.start
    ;
    public static final int status_bar_latest_event_content =
            R.id.status_bar_latest_event_content
    ;
    public static final int stickers_grid_rv =
            R.id.stickers_grid_rv
    ;
    public static final int stickers_list_hsv =
            R.id.stickers_list_hsv
    ;
    public static final int stickers_list_ll =
            R.id.stickers_list_ll
    ;
    public static final int stickers_vp =
            R.id.stickers_vp
    ;
    public static final int sub_menu_ll =
            R.id.sub_menu_ll
    ;
    public static final int submit_area =
            R.id.submit_area
    ;
    public static final int tabMode =
            R.id.tabMode
    ;
    public static final int text =
            R.id.text
    ;
    public static final int text2 =
            R.id.text2
    ;
    public static final int textSpacerNoButtons =
            R.id.textSpacerNoButtons
    ;
    public static final int text_bg_color_iv =
            R.id.text_bg_color_iv
    ;
    public static final int text_bg_color_palette_iv =
            R.id.text_bg_color_palette_iv
    ;
    public static final int text_bg_opacity_sb =
            R.id.text_bg_opacity_sb
    ;
    public static final int text_color_iv =
            R.id.text_color_iv
    ;
    public static final int text_color_palette_iv =
            R.id.text_color_palette_iv
    ;
    public static final int text_color_palette_ll =
            R.id.text_color_palette_ll
    ;
    public static final int text_font_gv =
            R.id.text_font_gv
    ;
    public static final int text_list_lv =
            R.id.text_list_lv
    ;
    public static final int text_shadow_color_iv =
            R.id.text_shadow_color_iv
    ;
    public static final int text_shadow_color_palette_iv =
            R.id.text_shadow_color_palette_iv
    ;
    public static final int time =
            R.id.time
    ;
    public static final int timeline_tv =
            R.id.timeline_tv
    ;
    public static final int title =
            R.id.title
    ;
    public static final int title_template =
            R.id.title_template
    ;
    public static final int toolbar =
            R.id.toolbar
    ;
    public static final int toolbar_ll =
            R.id.toolbar_ll
    ;
    public static final int top =
            R.id.top
    ;
    public static final int topPanel =
            R.id.topPanel
    ;
    public static final int top_ll =
            R.id.top_ll
    ;
    public static final int touch_outside =
            R.id.touch_outside
    ;
    public static final int triangle =
            R.id.triangle
    ;
    public static final int underline =
            R.id.underline
    ;
    public static final int unknown =
            R.id.unknown
    ;
    public static final int up =
            R.id.up
    ;
    public static final int up_operations_ll =
            R.id.up_operations_ll
    ;
    public static final int useLogo =
            R.id.useLogo
    ;
    public static final int view_offset_helper =
            R.id.view_offset_helper
    ;
    public static final int viewpager =
            R.id.viewpager
    ;
    public static final int wide =
            R.id.wide
    ;
    public static final int withText =
            R.id.withText
    ;
    /**
     * The last field in the class. New fields can be inserted at any position, since no
     * initializer depends on another field. Keeping the alphabetical order makes it easier to
     * confirm that every R.id name appears exactly once.
     */
    public static final int wrap_content =
            R.id.wrap_content
    ;

}

package androidx.work.ktx;

public final class R
{
	private R()
	{
	}

	public static final class styleable
	{
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderCerts = 1;
		public static final int FontFamily_fontProviderFetchStrategy = 2;
		public static final int FontFamily_fontProviderFetchTimeout = 3;
		public static final int FontFamily_fontProviderPackage = 4;
		public static final int FontFamily_fontProviderQuery = 5;
		public static final int[] FontFamily;
		public static final int FontFamilyFont_android_font = 0;
		public static final int FontFamilyFont_android_fontStyle = 2;
		public static final int FontFamilyFont_android_fontVariationSettings = 4;
		public static final int FontFamilyFont_android_fontWeight = 1;
		public static final int FontFamilyFont_android_ttcIndex = 3;
		public static final int FontFamilyFont_font = 5;

		public static final int FontFamilyFont_fontStyle = 6;
		public static final int FontFamilyFont_fontVariationSettings = 7;
		public static final int FontFamilyFont_fontWeight = 8;
		public static final int FontFamilyFont_ttcIndex = 9;
		public static final int[] FontFamilyFont;

		static

		{
			FontFamily = new int[] { 2130903416, 2130903417, 2130903418, 2130903419, 2130903420, 2130903421 };
			FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903414, 2130903422, 2130903423, 2130903424, 2130903908};

		}

		private styleable()
		{
		}
	}

	public static final class style
	{
		public static final int TextAppearance_Compat_Notification = 2131951969;
		public static final int TextAppearance_Compat_Notification_Info = 2131951970;
		public static final int TextAppearance_Compat_Notification_Line2 = 2131951972;
		public static final int TextAppearance_Compat_Notification_Time = 2131951975;
		public static final int TextAppearance_Compat_Notification_Title = 2131951977;
		public static final int Widget_Compat_NotificationActionContainer = 2131952204;
		public static final int Widget_Compat_NotificationActionText = 2131952205;

		private style()
		{
		}
	}

	public static final class string
	{
		public static final int status_bar_notification_info_overflow = 2131886195;

		private string()
		{
		}
	}

	public static final class layout
	{
		public static final int notification_action = 2131492964;
		public static final int notification_action_tombstone = 2131492965;
		public static final int notification_template_custom_big = 2131492972;
		public static final int notification_template_icon_group = 2131492973;
		public static final int notification_template_part_chronometer = 2131492977;
		public static final int notification_template_part_time = 2131492978;

		private layout()
		{
		}
	}

	public static final class integer
	{
		public static final int status_bar_notification_info_maxnum = 2131361819;

		private integer()
		{
		}
	}

	public static final class id
	{
		public static final int action_container = 2131296316;
		public static final int action_divider = 2131296318;
		public static final int action_image = 2131296319;
		public static final int action_text = 2131296334;
		public static final int actions = 2131296335;
		public static final int async = 2131296350;
		public static final int blocking = 2131296359;
		public static final int chronometer = 2131296391;
		public static final int forever = 2131296449;
		public static final int icon = 2131296464;
		public static final int icon_group = 2131296465;
		public static final int info = 2131296478;
		public static final int italic = 2131296480;
		public static final int line1 = 2131296500;
		public static final int line3 = 2131296501;
		public static final int normal = 2131296558;
		public static final int notification_background = 2131296559;
		public static final int notification_main_column = 2131296560;
		public static final int notification_main_column_container = 2131296561;
		public static final int right_icon = 2131296591;
		public static final int right_side = 2131296592;
		public static final int text = 2131296667;
		public static final int text2 = 2131296668;
		public static final int time = 2131296681;
		public static final int title = 2131296684;

		private id()
		{
		}
	}

	public static final class drawable
	{
		public static final int notification_action_background = 2131165369;
		public static final int notification_bg = 2131165370;
		public static final int notification_bg_low = 2131165371;
		public static final int notification_bg_low_normal = 2131165372;
		public static final int notification_bg_low_pressed = 2131165373;
		public static final int notification_bg_normal = 2131165374;
		public static final int notification_bg_normal_pressed = 2131165375;
		public static final int notification_icon_background = 2131165376;
		public static final int notification_template_icon_bg = 2131165377;
		public static final int notification_template_icon_low_bg = 2131165378;
		public static final int notification_tile_bg = 2131165379;
		public static final int notify_panel_notification_icon_bg = 2131165380;

		private drawable()
		{
		}
	}

	public static final class dimen
	{
		public static final int compat_button_inset_horizontal_material = 2131099733;
		public static final int compat_button_inset_vertical_material = 2131099734;
		public static final int compat_button_padding_horizontal_material = 2131099735;
		public static final int compat_button_padding_vertical_material = 2131099736;
		public static final int compat_control_corner_material = 2131099737;
		public static final int notification_action_icon_size = 2131099973;
		public static final int notification_action_text_size = 2131099974;
		public static final int notification_big_circle_margin = 2131099975;
		public static final int notification_content_margin_start = 2131099976;
		public static final int notification_large_icon_height = 2131099977;
		public static final int notification_large_icon_width = 2131099978;
		public static final int notification_main_column_padding_top = 2131099979;
		public static final int notification_media_narrow_margin = 2131099980;
		public static final int notification_right_icon_size = 2131099981;
		public static final int notification_right_side_padding_top = 2131099982;
		public static final int notification_small_icon_background_padding = 2131099983;
		public static final int notification_small_icon_size_as_large = 2131099984;
		public static final int notification_subtext_size = 2131099985;
		public static final int notification_top_pad = 2131099986;
		public static final int notification_top_pad_large_text = 2131099987;

		private dimen()
		{
		}
	}

	public static final class color
	{
		public static final int notification_action_color_filter = 2131034324;
		public static final int notification_icon_bg_color = 2131034325;
		public static final int ripple_material_light = 2131034337;
		public static final int secondary_text_default_material_light = 2131034339;

		private color()
		{
		}
	}

	public static final class bool
	{
		public static final int abc_action_bar_embed_tabs = 2130968576;
		public static final int enable_system_alarm_service_default = 2130968584;
		public static final int enable_system_job_service_default = 2130968585;
		public static final int workmanager_test_configuration = 2130968588;

		private bool()
		{
		}
	}

	public static final class attr
	{
		public static final int font = 2130903414;
		public static final int fontProviderAuthority = 2130903416;
		public static final int fontProviderCerts = 2130903417;
		public static final int fontProviderFetchStrategy = 2130903418;
		public static final int fontProviderFetchTimeout = 2130903419;
		public static final int fontProviderPackage = 2130903420;
		public static final int fontProviderQuery = 2130903421;
		public static final int fontStyle = 2130903422;
		public static final int fontWeight = 2130903424;

		private attr()
		{
		}
	}
}

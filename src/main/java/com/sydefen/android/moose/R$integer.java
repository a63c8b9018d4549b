package com.sydefen.android.moose;

/**
 * Fields are ids of integer resources, not the numbers; read values with Resources.getInteger.
 */
public final class R$integer {
	public static final int flip_time_full=2131492864;
	public static final int flip_time_half=2131492865;
	public static final int google_play_services_version=2131492866;
	public static final int nux_person_name_flip_interval=2131492867;
	public static final int spb_default_interpolator=2131492868;
	public static final int spb_default_sections_count=2131492869;
}

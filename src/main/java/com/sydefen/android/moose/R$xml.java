package com.sydefen.android.moose;

/**
 * XML resource IDs, in the same 0xPPTTEEEE form as the other R classes.
 */
public final class R$xml
{
	/**
	 * 2131034112 is 0x7F050000, the first entry of its type.
	 */
	public static final int topic_searchable = 2131034112;
}

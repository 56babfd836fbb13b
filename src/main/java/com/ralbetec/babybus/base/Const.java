/*
 * Holds app-wide constants: the device locale, the screen size, ad identifiers and two tables of
 * puzzle coordinates. Classes such as SYBo reach them by implementing the interface.
 */
package com.ralbetec.babybus.base;

import android.app.Activity;

import com.wiyun.engine.nodes.Director;

import java.util.Locale;

public interface Const {
	public final static String LANGUAGE = Locale.getDefault().getLanguage();
	public final static String country = Locale.getDefault().getCountry();
	/**
	 * Evaluated once, when the interface is first initialized. The Director must already hold a
	 * context that is an Activity, or the cast or lookup fails during class initialization and
	 * every later use of Const fails too.
	 */
	public final static float WIDTH = ((Activity)Director.getInstance().getContext()).getWindow().getWindowManager().getDefaultDisplay().getWidth();
	public final static float HEIGHT = ((Activity)Director.getInstance().getContext()).getWindow().getWindowManager().getDefaultDisplay().getHeight();

	public final static String DOLPHIN_PUBLISHER_ID = "YOUR_DOLPHIN_PUBLISHER_ID";
	public final static String DOLPHIN_APP_ID = "YOUR_DOLPHIN_APP_ID";
	public final static String ADVIEW_ID = "YOUR_ADVIEW_ID";

	/**
	 * Six integer x,y pairs.
	 */
	public final static int PUZZLE_COORD[][] = { { 140, 320 }, { 660, 320 }, { 140, 200 }, { 660, 200 },
		{ 140, 80 }, { 660, 80 }, };
	
	/**
	 * Eight groups of six x,y float pairs, so a group index selects one set of six positions.
	 */
	public final static float PUZZLE_DEST_COORD[][][] = {
		{{345.6F, 233.7F}, {406.0F, 276.0F}, {468.7F, 296.6F},
			{448.5F, 221.0F}, {344.0F, 170.8F}, {457.0F, 169.0F}},
			
		{{359.2F, 293.2F}, {452.0F, 292.3F}, {480.5F, 221.1F},
			{453.4F, 185.0F}, {380.8F, 187.0F}, {346.3F, 223.4F}},
			
		{{382.1F, 323.4F}, {448.6F, 288.3F}, {349.0F, 257.6F},
			{428.8F, 229.3F}, {385.5F, 147.4F}, {434.0F, 148.0F}},
			
		{{323.5F, 260.0F}, {412.4F, 259.1F}, {474.5F, 260.1F},
			{321.7F, 210.8F}, {396.2F, 197.7F}, {462.5F, 197.1F}},
			
		{{352.4F, 260.0F}, {420.3F, 305.9F}, {444.1F, 214.6F},
			{360.0F, 195.1F}, {370.9F, 133.7F}, {450.5F, 145.4F}},
			
		{{349.0F, 274.8F}, {417.0F, 300.0F}, {456.5F, 258.5F},
			{437.5F, 189.3F}, {374.9F, 175.2F}, {333.9F, 213.8F}},
			
		{{330.3F, 289.3F}, {399.1F, 294.2F}, {473.8F, 293.3F},
			{329.5F, 192.2F}, {399.1F, 187.8F}, {458.9F, 187.4F}},
			
		{{376.2F, 293.2F}, {473.0F, 296.6F}, {326.1F, 247.3F},
			{465.2F, 201.6F}, {405.0F, 194.2F}, {328.8F, 185.4F}}
	};
}

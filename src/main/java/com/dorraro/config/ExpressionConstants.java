/*
 * Holds three sets of expression images, each kept as a button-image array and a gif array of the
 * same length, and converts between three id spaces: button drawable ids, gif drawable ids, and
 * the integer ids that the method names call server ids (0–27, 101–111 and 201 upward).
 * changQButtonToGif turns a button id into its gif id, and changeLocalGifIdToServer turns that gif
 * id into a numeric id. changeServerGifIdToLocal goes back from a numeric id to a gif id by
 * indexing the gif arrays. All members are static, so every caller shares the same tables.
 */
package com.dorraro.config;

import com.lanveria.common.LanveriaApp;

import com.handmark.pulltorefresh.library.R;

/**
 * Has no instance state. Reading gridWidth or the other int constants does not initialize the
 * class, because compile-time constants are inlined into the caller. Calling a method or reading
 * an array does initialize it, and that is the moment commonLanguages is resolved.
 */
public class ExpressionConstants {
	
	/**
	 * Compile-time constants: callers get the value copied in when they are compiled, so changing
	 * these needs those callers rebuilt too. Units are not set anywhere in this class.
	 */
	public static final int gridWidth = 38;
	public static final int gridHeight = 38;
	
	/**
	 * Same inlining rule as the grid size; nothing in this class reads these two values.
	 */
	public static final int expressionTitleWidth = 94;
	public static final int expressionTitleHeight = 30;

	/**
	 * Button images for the first set. Index i here pairs with index i in expression_Q_gifs, as
	 * changQButtonToGif shows: expression_button5 maps to expression5, both at index 4. Adding or
	 * reordering an entry needs the same change in expression_Q_gifs and in all three switch
	 * methods.
	 */
	public static final int[] expression_Q_buttons = {
		R.drawable.expression_button1,
		R.drawable.expression_button2,
		R.drawable.expression_button3,
		R.drawable.expression_button4,
		R.drawable.expression_button5,
		R.drawable.expression_button6,
		R.drawable.expression_button7,
		R.drawable.expression_button8,
		R.drawable.expression_button9,
		R.drawable.expression_button10,
		R.drawable.expression_button11,
		R.drawable.expression_button12,
		R.drawable.expression_button13,
		R.drawable.expression_button14,
		R.drawable.expression_button15,
		R.drawable.expression_button16,
		R.drawable.expression_button17,
		R.drawable.expression_button18,
		R.drawable.expression_button19,
		R.drawable.expression_button20,
		R.drawable.expression_button21,
		R.drawable.expression_button22,
		R.drawable.expression_button23,
		R.drawable.expression_button24,
		R.drawable.expression_button25,
		R.drawable.expression_button26,
		R.drawable.expression_button27
	};
	
	/**
	 * Gifs for the first set, 27 entries at indices 0 to 26. The numeric id of each entry equals
	 * its index, so changeServerGifIdToLocal(4) returns expression_Q_gifs[4], which is
	 * expression5.
	 */
	public static final int[] expression_Q_gifs = {
		R.drawable.expression1,
		R.drawable.expression2,
		R.drawable.expression3,
		R.drawable.expression4,
		R.drawable.expression5,
		R.drawable.expression6,
		R.drawable.expression7,
		R.drawable.expression8,
		R.drawable.expression9,
		R.drawable.expression10,
		R.drawable.expression11,
		R.drawable.expression12,
		R.drawable.expression13,
		R.drawable.expression14,
		R.drawable.expression15,
		R.drawable.expression16,
		R.drawable.expression17,
		R.drawable.expression18,
		R.drawable.expression19,
		R.drawable.expression20,
		R.drawable.expression21,
		R.drawable.expression22,
		R.drawable.expression23,
		R.drawable.expression24,
		R.drawable.expression25,
		R.drawable.expression26,
		R.drawable.expression27
	};
	
	/**
	 * These strings are resolved only once, when this class is first loaded. If
	 * LanveriaApp.getApplication() is still null at that moment, every entry is null. Nothing here
	 * fills them in later, so this class must not be touched before the application object exists.
	 */
	public static final String[] commonLanguages = {
		getStringFromId(R.string.common_language_1),
		getStringFromId(R.string.common_language_2),
		getStringFromId(R.string.common_language_3),
		getStringFromId(R.string.common_language_4),
		getStringFromId(R.string.common_language_5),
		getStringFromId(R.string.common_language_6),
		getStringFromId(R.string.common_language_7),
		getStringFromId(R.string.common_language_8),
		getStringFromId(R.string.common_language_9),
		getStringFromId(R.string.common_language_10),
		getStringFromId(R.string.common_language_11),
		getStringFromId(R.string.common_language_12),
		getStringFromId(R.string.common_language_13),
		getStringFromId(R.string.common_language_14),
		getStringFromId(R.string.common_language_15),
		getStringFromId(R.string.common_language_16),
		getStringFromId(R.string.common_language_17),
		getStringFromId(R.string.common_language_18),
		getStringFromId(R.string.common_language_19),
	};

	
	/**
	 * Button images for the second set, paired by index with expression_m_gifs in the same way the
	 * first set's two arrays are paired.
	 */
	public static final int[] expression_m_buttons = {
		R.drawable.expression_m_button1,
		R.drawable.expression_m_button2,
		R.drawable.expression_m_button3,
		R.drawable.expression_m_button4,
		R.drawable.expression_m_button5,
		R.drawable.expression_m_button6,
		R.drawable.expression_m_button7,
		R.drawable.expression_m_button8,
		R.drawable.expression_m_button9,
		R.drawable.expression_m_button10,
		R.drawable.expression_m_button11,
	};
	
	/**
	 * Gifs for the second set. The numeric id is 101 plus the index, so 101 selects index 0 and
	 * 111 selects index 10, the last of the 11 entries.
	 */
	public static final int[] expression_m_gifs = {
		R.drawable.expression_m1,
		R.drawable.expression_m2,
		R.drawable.expression_m3,
		R.drawable.expression_m4,
		R.drawable.expression_m5,
		R.drawable.expression_m6,
		R.drawable.expression_m7,
		R.drawable.expression_m8,
		R.drawable.expression_m9,
		R.drawable.expression_m10,
		R.drawable.expression_m11
	};
	
	/**
	 * Button images for the third set, paired by index with happybaby_gifs; both arrays hold 31
	 * entries.
	 */
	public static final int[] happybaby_b_buttons = {
		R.drawable.happybaby_b_button1,
		R.drawable.happybaby_b_button2,
		R.drawable.happybaby_b_button3,
		R.drawable.happybaby_b_button4,
		R.drawable.happybaby_b_button5,
		R.drawable.happybaby_b_button6,
		R.drawable.happybaby_b_button7,
		R.drawable.happybaby_b_button8,
		R.drawable.happybaby_b_button9,
		R.drawable.happybaby_b_button10,
		R.drawable.happybaby_b_button11,
		R.drawable.happybaby_b_button12,
		R.drawable.happybaby_b_button13,
		R.drawable.happybaby_b_button14,
		R.drawable.happybaby_b_button15,
		R.drawable.happybaby_b_button16,
		R.drawable.happybaby_b_button17,
		R.drawable.happybaby_b_button18,
		R.drawable.happybaby_b_button19,
		R.drawable.happybaby_b_button20,
		R.drawable.happybaby_b_button21,
		R.drawable.happybaby_b_button22,
		R.drawable.happybaby_b_button23,
		R.drawable.happybaby_b_button24,
		R.drawable.happybaby_b_button25,
		R.drawable.happybaby_b_button26,
		R.drawable.happybaby_b_button27,
		R.drawable.happybaby_b_button28,
		R.drawable.happybaby_b_button29,
		R.drawable.happybaby_b_button30,
		R.drawable.happybaby_b_button31,
	};
	
	/**
	 * Gifs for the third set, selected in changeServerGifIdToLocal by numeric ids starting at 201.
	 * For example, 201 selects index 0 and 231 selects index 30.
	 */
	public static final int[] happybaby_gifs = {
		R.drawable.happybaby1,
		R.drawable.happybaby2,
		R.drawable.happybaby3,
		R.drawable.happybaby4,
		R.drawable.happybaby5,
		R.drawable.happybaby6,
		R.drawable.happybaby7,
		R.drawable.happybaby8,
		R.drawable.happybaby9,
		R.drawable.happybaby10,
		R.drawable.happybaby11,
		R.drawable.happybaby12,
		R.drawable.happybaby13,
		R.drawable.happybaby14,
		R.drawable.happybaby15,
		R.drawable.happybaby16,
		R.drawable.happybaby17,
		R.drawable.happybaby18,
		R.drawable.happybaby19,
		R.drawable.happybaby20,
		R.drawable.happybaby21,
		R.drawable.happybaby22,
		R.drawable.happybaby23,
		R.drawable.happybaby24,
		R.drawable.happybaby25,
		R.drawable.happybaby26,
		R.drawable.happybaby27,
		R.drawable.happybaby28,
		R.drawable.happybaby29,
		R.drawable.happybaby30,
		R.drawable.happybaby31,
	};
	
	/**
	 * Public, so other code can call it as a null-tolerant string lookup. Nothing is cached: each
	 * call reaches Resources again.
	 */
	public static String getStringFromId(int id){
		
		// The check comes first because commonLanguages calls this method during class
		// initialization, which can run before LanveriaApp has an application object.
		if(LanveriaApp.getApplication() != null){
			// An id that names no string resource makes Resources.getString throw
			// Resources.NotFoundException instead of returning null, and during class
			// initialization that surfaces as an ExceptionInInitializerError.
			return LanveriaApp.getApplication().getResources().getString(id);
		}else{
			return null;
		}
		
	}
	
	/**
	 * 把服务端的gif id转换为本地的gif id
	 */
	public static int changeServerGifIdToLocal(int gid){
	  // 0 is the result for any gid no case lists, such as 28, 100, 112 or any negative value.
	  // Real drawable ids are nonzero, so callers can treat 0 as "no gif".
	  int gif_id = 0;
		// Cases are grouped by range: 0–27 index expression_Q_gifs directly, 101–111 index
		// expression_m_gifs at gid − 101, and 201–229 and 231 index happybaby_gifs at gid − 201.
		// Each case reads a fixed position, so shrinking an array below a listed position makes
		// that gid throw ArrayIndexOutOfBoundsException.
		switch(gid)
		{
			case 0:
				gif_id = expression_Q_gifs[0];
				break;
			case 1:
				gif_id = expression_Q_gifs[1];
				break;
			case 2:
				gif_id = expression_Q_gifs[2];
				break;
			case 3:
				gif_id = expression_Q_gifs[3];
				break;
			case 4:
				gif_id = expression_Q_gifs[4];
				break;
			case 5:
				gif_id = expression_Q_gifs[5];
				break;
			case 6:
				gif_id = expression_Q_gifs[6];
				break;
			case 7:
				gif_id = expression_Q_gifs[7];
				break;
			case 8:
				gif_id = expression_Q_gifs[8];
				break;
			case 9:
				gif_id = expression_Q_gifs[9];
				break;
			case 10:
				gif_id = expression_Q_gifs[10];
				break;
			case 11:
				gif_id = expression_Q_gifs[11];
				break;
			case 12:
				gif_id = expression_Q_gifs[12];
				break;
			case 13:
				gif_id = expression_Q_gifs[13];
				break;
			case 14:
				gif_id = expression_Q_gifs[14];
				break;
			case 15:
				gif_id = expression_Q_gifs[15];
				break;
			case 16:
				gif_id = expression_Q_gifs[16];
				break;
			case 17:
				gif_id = expression_Q_gifs[17];
				break;
			case 18:
				gif_id = expression_Q_gifs[18];
				break;
			case 19:
				gif_id = expression_Q_gifs[19];
				break;
			case 20:
				gif_id = expression_Q_gifs[20];
				break;
			case 21:
				gif_id = expression_Q_gifs[21];
				break;
			case 22:
				gif_id = expression_Q_gifs[22];
				break;
			case 23:
				gif_id = expression_Q_gifs[23];
				break;
			case 24:
				gif_id = expression_Q_gifs[24];
				break;
			case 25:
				gif_id = expression_Q_gifs[25];
				break;
			case 26:
				gif_id = expression_Q_gifs[26];
				break;
			case 27:
				// Unlike its neighbours, this case checks the length first. With 27 entries, 27 <
				// 27 is false, so gid 27 yields 0 instead of an exception.
				gif_id = 27 < expression_Q_gifs.length ? expression_Q_gifs[27] : 0;
				break;
			
			// gid 101 selects index 0, matching the value changeLocalGifIdToServer returns for
			// expression_m1.
			case 101:
				gif_id = expression_m_gifs[0];
				break;
			case 102:
				gif_id = expression_m_gifs[1];
				break;
			case 103:
				gif_id = expression_m_gifs[2];
				break;
			case 104:
				gif_id = expression_m_gifs[3];
				break;
			case 105:
				gif_id = expression_m_gifs[4];
				break;
			case 106:
				gif_id = expression_m_gifs[5];
				break;
			case 107:
				gif_id = expression_m_gifs[6];
				break;
			case 108:
				gif_id = expression_m_gifs[7];
				break;
			case 109:
				gif_id = expression_m_gifs[8];
				break;
			case 110:
				gif_id = expression_m_gifs[9];
				break;
			case 111:
				gif_id = expression_m_gifs[10];
				break;
				
			// Example: 215 reads happybaby_gifs[14], which holds happybaby15.
			case 201:
				gif_id = happybaby_gifs[0];
				break;
			case 202:
				gif_id = happybaby_gifs[1];
				break;
			case 203:
				gif_id = happybaby_gifs[2];
				break;
			case 204:
				gif_id = happybaby_gifs[3];
				break;
			case 205:
				gif_id = happybaby_gifs[4];
				break;
			case 206:
				gif_id = happybaby_gifs[5];
				break;
			case 207:
				gif_id = happybaby_gifs[6];
				break;
			case 208:
				gif_id = happybaby_gifs[7];
				break;
			case 209:
				gif_id = happybaby_gifs[8];
				break;
			case 210:
				gif_id = happybaby_gifs[9];
				break;
			case 211:
				gif_id = happybaby_gifs[10];
				break;	
			case 212:
				gif_id = happybaby_gifs[11];
				break;
			case 213:
				gif_id = happybaby_gifs[12];
				break;
			case 214:
				gif_id = happybaby_gifs[13];
				break;
			case 215:
				gif_id = happybaby_gifs[14];
				break;
			case 216:
				gif_id = happybaby_gifs[15];
				break;
			case 217:
				gif_id = happybaby_gifs[16];
				break;
			case 218:
				gif_id = happybaby_gifs[17];
				break;
			case 219:
				gif_id = happybaby_gifs[18];
				break;
			case 220:
				gif_id = happybaby_gifs[19];
				break;
			case 221:
				gif_id = happybaby_gifs[20];
				break;
			case 222:
				gif_id = happybaby_gifs[21];
				break;
			case 223:
				gif_id = happybaby_gifs[22];
				break;
			case 224:
				gif_id = happybaby_gifs[23];
				break;
			case 225:
				gif_id = happybaby_gifs[24];
				break;
			case 226:
				gif_id = happybaby_gifs[25];
				break;
			case 227:
				gif_id = happybaby_gifs[26];
				break;
			case 228:
				gif_id = happybaby_gifs[27];
				break;
			case 229:
				gif_id = happybaby_gifs[28];
				break;
			case 30:
				gif_id = happybaby_gifs[29];
				break;
			case 231:
				gif_id = happybaby_gifs[30];
				break;
		}
		// Returns a drawable resource id, not an array index.
		return gif_id;
	}
	
	/**
	 * 把本地的gif id转换为服务端的gif id
	 */
	public static int changeLocalGifIdToServer(int gif_id){
		// Default for any drawable no case lists, including every button drawable. 0 is also the
		// id returned for expression1, so the result alone does not tell an unlisted drawable
		// apart from expression1.
		int gid = 0;
		
		// Each case label is an R.drawable field, so this compiles only while those fields are
		// compile-time constants. Two labels with the same value would also fail to compile.
		switch(gif_id)
		{
			// The first set maps each gif to its array index, expression1 to 0 up to expression27
			// to 26, the reverse of changeServerGifIdToLocal.
			case R.drawable.expression1:
				gid = 0;
				break;
			case R.drawable.expression2:
				gid = 1;
				break;
			case R.drawable.expression3:
				gid = 2;
				break;
			case R.drawable.expression4:
				gid = 3;
				break;
			case R.drawable.expression5:
				gid = 4;
				break;
			case R.drawable.expression6:
				gid = 5;
				break;
			case R.drawable.expression7:
				gid = 6;
				break;
			case R.drawable.expression8:
				gid = 7;
				break;
			case R.drawable.expression9:
				gid = 8;
				break;	
			case R.drawable.expression10:
				gid = 9;
				break;	
			case R.drawable.expression11:
				gid = 10;
				break;	
			case R.drawable.expression12:
				gid = 11;
				break;	
			case R.drawable.expression13:
				gid = 12;
				break;	
			case R.drawable.expression14:
				gid = 13;
				break;	
			case R.drawable.expression15:
				gid = 14;
				break;	
			case R.drawable.expression16:
				gid = 15;
				break;	
			case R.drawable.expression17:
				gid = 16;
				break;	
			case R.drawable.expression18:
				gid = 17;
				break;	
			case R.drawable.expression19:
				gid = 18;
				break;	
			case R.drawable.expression20:
				gid = 19;
				break;	
			case R.drawable.expression21:
				gid = 20;
				break;	
			case R.drawable.expression22:
				gid = 21;
				break;	
			case R.drawable.expression23:
				gid = 22;
				break;	
			case R.drawable.expression24:
				gid = 23;
				break;	
			case R.drawable.expression25:
				gid = 24;
				break;	
			case R.drawable.expression26:
				gid = 25;
				break;	
			case R.drawable.expression27:
				gid = 26;
				break;	
				
			// Round trip: expression_m3 gives 103, and changeServerGifIdToLocal(103) reads
			// expression_m_gifs[2], which is expression_m3 again.
			case R.drawable.expression_m1:
				gid = 101;
				break;
			case R.drawable.expression_m2:
				gid = 102;
				break;
			case R.drawable.expression_m3:
				gid = 103;
				break;
			case R.drawable.expression_m4:
				gid = 104;
				break;
			case R.drawable.expression_m5:
				gid = 105;
				break;
			case R.drawable.expression_m6:
				gid = 106;
				break;
			case R.drawable.expression_m7:
				gid = 107;
				break;
			case R.drawable.expression_m8:
				gid = 108;
				break;
			case R.drawable.expression_m9:
				gid = 109;
				break;
			case R.drawable.expression_m10:
				gid = 110;
				break;
			case R.drawable.expression_m11:
				gid = 111;
				break;
				
			// happybaby1 through happybaby29 give 200 plus their number, 201 to 229.
			case R.drawable.happybaby1:
				gid = 201;
				break;	
			case R.drawable.happybaby2:
				gid = 202;
				break;	
			case R.drawable.happybaby3:
				gid = 203;
				break;
			case R.drawable.happybaby4:
				gid = 204;
				break;	
			case R.drawable.happybaby5:
				gid = 205;
				break;	
			case R.drawable.happybaby6:
				gid = 206;
				break;	
			case R.drawable.happybaby7:
				gid = 207;
				break;	
			case R.drawable.happybaby8:
				gid = 208;
				break;	
			case R.drawable.happybaby9:
				gid = 209;
				break;	
			case R.drawable.happybaby10:
				gid = 210;
				break;		
			case R.drawable.happybaby11:
				gid = 211;
				break;
			case R.drawable.happybaby12:
				gid = 212;
				break;
			case R.drawable.happybaby13:
				gid = 213;
				break;
			case R.drawable.happybaby14:
				gid = 214;
				break;
			case R.drawable.happybaby15:
				gid = 215;
				break;
			case R.drawable.happybaby16:
				gid = 216;
				break;
			case R.drawable.happybaby17:
				gid = 217;
				break;
			case R.drawable.happybaby18:
				gid = 218;
				break;
			case R.drawable.happybaby19:
				gid = 219;
				break;
			case R.drawable.happybaby20:
				gid = 220;
				break;
			case R.drawable.happybaby21:
				gid = 221;
				break;
			case R.drawable.happybaby22:
				gid = 222;
				break;
			case R.drawable.happybaby23:
				gid = 223;
				break;
			case R.drawable.happybaby24:
				gid = 224;
				break;
			case R.drawable.happybaby25:
				gid = 225;
				break;
			case R.drawable.happybaby26:
				gid = 226;
				break;
			case R.drawable.happybaby27:
				gid = 227;
				break;
			case R.drawable.happybaby28:
				gid = 228;
				break;
			case R.drawable.happybaby29:
				gid = 229;
				break;	
			case R.drawable.happybaby30:
				gid = 30;
				break;
			case R.drawable.happybaby31:
				gid = 231;
				break;
		}
		// Returns the numeric id, or 0 when nothing matched.
		return gid;
	}
	
	/**
	 * Covers the buttons of all three sets. Passing a gif drawable or any other id falls through
	 * every case and returns 0.
	 */
	public static int changQButtonToGif(int buttonExpressionId) {
		// Stays 0 when no case matches.
		int gifId = 0;
		// Button n maps to gif n within the same set, matching the shared indices of the button
		// and gif arrays. The method never reads those arrays, so the arrays and these cases must
		// be edited together.
		switch(buttonExpressionId){
			case R.drawable.expression_button1:	
				gifId = R.drawable.expression1;
				break;
			case R.drawable.expression_button2:	
				gifId = R.drawable.expression2;
				break;
			case R.drawable.expression_button3:	
				gifId = R.drawable.expression3;
				break;
			case R.drawable.expression_button4:	
				gifId = R.drawable.expression4;
				break;
			case R.drawable.expression_button5:	
				gifId = R.drawable.expression5;
				break;
			case R.drawable.expression_button6:	
				gifId = R.drawable.expression6;
				break;
			case R.drawable.expression_button7:	
				gifId = R.drawable.expression7;
				break;
			case R.drawable.expression_button8:	
				gifId = R.drawable.expression8;
				break;
			case R.drawable.expression_button9:	
				gifId = R.drawable.expression9;
				break;	
			case R.drawable.expression_button10:	
				gifId = R.drawable.expression10;
				break;	
			case R.drawable.expression_button11:	
				gifId = R.drawable.expression11;
				break;	
			case R.drawable.expression_button12:	
				gifId = R.drawable.expression12;
				break;	
			case R.drawable.expression_button13:	
				gifId = R.drawable.expression13;
				break;	
			case R.drawable.expression_button14:	
				gifId = R.drawable.expression14;
				break;	
			case R.drawable.expression_button15:	
				gifId = R.drawable.expression15;
				break;	
			case R.drawable.expression_button16:	
				gifId = R.drawable.expression16;
				break;	
			case R.drawable.expression_button17:	
				gifId = R.drawable.expression17;
				break;	
			case R.drawable.expression_button18:	
				gifId = R.drawable.expression18;
				break;	
			case R.drawable.expression_button19:	
				gifId = R.drawable.expression19;
				break;	
			case R.drawable.expression_button20:	
				gifId = R.drawable.expression20;
				break;	
			case R.drawable.expression_button21:	
				gifId = R.drawable.expression21;
				break;	
			case R.drawable.expression_button22:	
				gifId = R.drawable.expression22;
				break;	
			case R.drawable.expression_button23:	
				gifId = R.drawable.expression23;
				break;	
			case R.drawable.expression_button24:	
				gifId = R.drawable.expression24;
				break;	
			case R.drawable.expression_button25:	
				gifId = R.drawable.expression25;
				break;	
			case R.drawable.expression_button26:	
				gifId = R.drawable.expression26;
				break;	
			case R.drawable.expression_button27:	
				gifId = R.drawable.expression27;
				break;	
				
			// Example: expression_m_button7 gives expression_m7, and passing that to
			// changeLocalGifIdToServer gives 107.
			case R.drawable.expression_m_button1:	
				gifId = R.drawable.expression_m1;
				break;	
			case R.drawable.expression_m_button2:	
				gifId = R.drawable.expression_m2;
				break;	
			case R.drawable.expression_m_button3:	
				gifId = R.drawable.expression_m3;
				break;	
			case R.drawable.expression_m_button4:	
				gifId = R.drawable.expression_m4;
				break;	
			case R.drawable.expression_m_button5:	
				gifId = R.drawable.expression_m5;
				break;	
			case R.drawable.expression_m_button6:	
				gifId = R.drawable.expression_m6;
				break;	
			case R.drawable.expression_m_button7:	
				gifId = R.drawable.expression_m7;
				break;	
			case R.drawable.expression_m_button8:	
				gifId = R.drawable.expression_m8;
				break;	
			case R.drawable.expression_m_button9:	
				gifId = R.drawable.expression_m9;
				break;	
			case R.drawable.expression_m_button10:	
				gifId = R.drawable.expression_m10;
				break;	
			case R.drawable.expression_m_button11:	
				gifId = R.drawable.expression_m11;
				break;	
				
			// Same pairing for the third set, from happybaby_b_button1 to happybaby1 up to
			// happybaby_b_button31 to happybaby31.
			case R.drawable.happybaby_b_button1:	
				gifId = R.drawable.happybaby1;
				break;	
			case R.drawable.happybaby_b_button2:	
				gifId = R.drawable.happybaby2;
				break;	
			case R.drawable.happybaby_b_button3:	
				gifId = R.drawable.happybaby3;
				break;	
			case R.drawable.happybaby_b_button4:	
				gifId = R.drawable.happybaby4;
				break;	
			case R.drawable.happybaby_b_button5:	
				gifId = R.drawable.happybaby5;
				break;	
			case R.drawable.happybaby_b_button6:	
				gifId = R.drawable.happybaby6;
				break;	
			case R.drawable.happybaby_b_button7:	
				gifId = R.drawable.happybaby7;
				break;	
			case R.drawable.happybaby_b_button8:	
				gifId = R.drawable.happybaby8;
				break;	
			case R.drawable.happybaby_b_button9:	
				gifId = R.drawable.happybaby9;
				break;	
			case R.drawable.happybaby_b_button10:	
				gifId = R.drawable.happybaby10;
				break;	
			case R.drawable.happybaby_b_button11:	
				gifId = R.drawable.happybaby11;
				break;	
			case R.drawable.happybaby_b_button12:	
				gifId = R.drawable.happybaby12;
				break;	
			case R.drawable.happybaby_b_button13:	
				gifId = R.drawable.happybaby13;
				break;	
			case R.drawable.happybaby_b_button14:	
				gifId = R.drawable.happybaby14;
				break;	
			case R.drawable.happybaby_b_button15:	
				gifId = R.drawable.happybaby15;
				break;	
			case R.drawable.happybaby_b_button16:	
				gifId = R.drawable.happybaby16;
				break;	
			case R.drawable.happybaby_b_button17:	
				gifId = R.drawable.happybaby17;
				break;	
			case R.drawable.happybaby_b_button18:	
				gifId = R.drawable.happybaby18;
				break;	
			case R.drawable.happybaby_b_button19:	
				gifId = R.drawable.happybaby19;
				break;	
			case R.drawable.happybaby_b_button20:	
				gifId = R.drawable.happybaby20;
				break;	
			case R.drawable.happybaby_b_button21:	
				gifId = R.drawable.happybaby21;
				break;	
			case R.drawable.happybaby_b_button22:	
				gifId = R.drawable.happybaby22;
				break;	
			case R.drawable.happybaby_b_button23:	
				gifId = R.drawable.happybaby23;
				break;	
			case R.drawable.happybaby_b_button24:	
				gifId = R.drawable.happybaby24;
				break;	
			case R.drawable.happybaby_b_button25:	
				gifId = R.drawable.happybaby25;
				break;	
			case R.drawable.happybaby_b_button26:	
				gifId = R.drawable.happybaby26;
				break;	
			case R.drawable.happybaby_b_button27:	
				gifId = R.drawable.happybaby27;
				break;	
			case R.drawable.happybaby_b_button28:	
				gifId = R.drawable.happybaby28;
				break;	
			case R.drawable.happybaby_b_button29:	
				gifId = R.drawable.happybaby29;
				break;	
			case R.drawable.happybaby_b_button30:	
				gifId = R.drawable.happybaby30;
				break;	
			case R.drawable.happybaby_b_button31:	
				gifId = R.drawable.happybaby31;
				break;	
		}
		// Returns a gif drawable id that can go straight into changeLocalGifIdToServer.
		return gifId;
	}
}

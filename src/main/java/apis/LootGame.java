package apis;

import Torvolin.LoginHooked;
import Torvolin.LootCompressUtil;
import Torvolin.LootModuleManager;
import Torvolin.LootPacket;
import Torvolin.LootScript;
import Torvolin.NewChatHooked;
import Torvolin.ObjectPacket;
import Torvolin.RenderPlayerHooked;
import Torvolin.transferPacket;

import betterfonts.StringCache;

import gui.GuiPane;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ats;
import unnamed.avf;
import unnamed.bgi;
import unnamed.blq;
import unnamed.dz;
import unnamed.ex;
import unnamed.ll;
import unnamed.ue;

/**
 * Static entry points that install client hooks by reflection. Each hook that fails adds two lines
 * to errors and turns the matching feature off.
 */
public class LootGame {
	public static final LootModuleManager lm = new LootModuleManager();
	public static final LootKorean lk = new LootKorean();
	public static final LootScript ls = new LootScript();
	/**
	 * Stays null until fontinit runs.
	 */
	public static StringCache sc = null;
	
	/**
	 * Picks between Forge field names and the short field names in every reflective lookup, so it
	 * must be set by init before any hook runs.
	 */
	public static boolean useforge = false;
	
	private static boolean readyfontinit = false;
	/**
	 * Created only in init, so getPrivate, replaceRenderPlayer and registerPacketOverride throw
	 * NullPointerException on failure if called before init.
	 */
	private static ArrayList<String> errors;
	
	/**
	 * Set by initConfigLoaded and read only in initEnd, so the tutorial shows only if the config
	 * loaded before initEnd ran.
	 */
	private static boolean orderedT = false; 
	
	/**
	 * Refused until this server has announced plugin support through handlePacket. The whole file
	 * is read and compressed in memory before sending, and only IOException is reported in chat.
	 */
	public static void sendFileToServer(final File f){ 
		if(!lm.usePlugin){
			LootScript.addMessage("\u00a7c이 서버는 파일전송을 지원하지 않습니다.");
			return;
		}
		try {
			sendPacket(new transferPacket(f.getName(), LootCompressUtil.compress(Files.readAllBytes(f.toPath()))));
			LootScript.addMessage("\u00a7a파일을 전송했습니다: " + f.getName());
		} catch (IOException e) {
			LootScript.addMessage("\u00a7c파일전송중 오류가 있었습니다: " + e.getMessage());
		}
	}
	public static void downloadFile(final transferPacket packet){
		try {
			// Only the last path element of packet.name is kept, so the file always lands directly
			// in ats.w().x_2. Files.write with no options creates or truncates an existing file.
			Files.write(new File(ats.w().x_2, new File(packet.name).getName()).toPath(), LootCompressUtil.decompress(packet.data));
			LootScript.addMessage("\u00a7a파일을 받았습니다: " + packet.name);
		} catch (IOException e) {
			LootScript.addMessage("\u00a7c파일을 받는중 오류가 있었습니다: " + e.getMessage());
		}
	}
	/**
	 * Only value 5 turns plugin support on. Nothing here turns it off; joinserver resets it.
	 */
	public static void handlePacket(ObjectPacket packet) {
		if(packet.data == 5){
			lm.usePlugin = true;
		}
	}
	
	public static void initEnd() {
		final Timer timer = new Timer();
		// First run is immediate, then every 500 ms until LootGameClosure cancels the timer.
		timer.schedule(new LootGameClosure(timer), 0, 500);
		if(orderedT) showTutorial();
	}
	
	public static void initConfigLoaded(final boolean success) {
		if(lm.useBubble){
			replaceRenderPlayer();
		}
		// This is set even when success is false.
		orderedT = true;
	}
	public static void showTutorial(){
		ats.w().a(new GuiPane());
	}
	public static void joinserver(){
		// Cleared before the handshake so every server has to announce support again.
		lm.usePlugin = false;
		LootGame.sendPacket(new dz("SupportKP", "Authentication".getBytes()));
	}
	/**
	 * Class.forName also initialises the class when found. Only ClassNotFoundException is caught;
	 * linkage errors propagate.
	 */
	public static boolean isexistClass(final String s) {
		try {
			Class.forName(s);
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}
	public static void init(){
		// This must come first, since every later reflective lookup picks its field name from it.
		useforge = isexistClass("cpw.mods.fml.client.FMLClientHandler");
		errors = new ArrayList<String>();
		
		// polls until the screen of type blq is open, then finishes initialisation
		final Timer menuTimer = new Timer();
		menuTimer.schedule(new TimerTask(){
			public void run(){
				if(ats.w().n != null && (ats.w().n instanceof blq)){
					initEnd();
					// Cancelling from inside run stops later runs, and this run still finishes.
					menuTimer.cancel();
				}
			}
		}, 0, 500);
	}
	/**
	 * Swaps the player renderer for RenderPlayerHooked. Every failure path sets
	 * NewChatHooked.BubbleHooked to false.
	 */
	private static void replaceRenderPlayer(){
		System.out.println("Start replacing..");
		final bgi rm = bgi.a;
		if(rm != null){
			HashMap map = null;
			try {
				final Field mapField = bgi.class.getDeclaredField(useforge ? "entityRenderMap" : "q");
				mapField.setAccessible(true);
				map = (HashMap)mapField.get(rm);
			} catch (Exception e) {
				errors.add("RenderMap 얻는도중 오류가 생겼습니다. " + e.getClass().getName());
				errors.add("*말풍선 기능 사용불가");
				NewChatHooked.BubbleHooked = false;
				e.printStackTrace();
			}
			if(map != null){
				final RenderPlayerHooked renderer = new RenderPlayerHooked();
				// put replaces whatever renderer was mapped for ue.class.
				map.put(ue.class, renderer);
				renderer.a(rm);
				System.out.println("Replaced, " + map.size() );
			}else{
				errors.add("RenderManager.entityRenderMap is null.");
				errors.add("*말풍선 기능 사용불가");
				NewChatHooked.BubbleHooked = false;
				System.out.println("EntityMap 얻는중 오류");
			}
		}else {
			errors.add("Unknown RenderPlayer class.");
			errors.add("*말풍선 기능 사용불가");
			NewChatHooked.BubbleHooked = false;
			System.out.println("Renderplayer 후킹 실패");
		}
	}
	/**
	 * The body runs once; later calls only pass the guard. The flag is set last, so an exception
	 * leaves it false and the next call retries.
	 */
	public static void fontinit(final avf fr){
		if(!readyfontinit){
			lm.configload();
			lm.fontload();
			sc = avf.stringCache;
			if(LootGame.lm.loadetc){
				// Packet id 1 is taken over by LoginHooked, and ids 0x24 and 0x25 carry the plugin
				// packets.
				registerPacketOverride(1, LoginHooked.class);
				LootPacket.addClassMapping(0x24, ObjectPacket.class);
				LootPacket.addClassMapping(0x25, transferPacket.class);
			}
			readyfontinit = true;
		}
	}
	
	public static void sendPacket(final ex packet){
		// Throws NullPointerException while ats.w().h is null; LootGameClosure waits for it to be
		// non-null.
		ats.w().h.a.c(packet);
	}
	
	/**
	 * Returns null both on failure and when the field holds null, so callers cannot tell these
	 * apart.
	 */
	public static Object getPrivate(final Class c, final String fieldname, final Object obj){
		try {
			final Field field = c.getDeclaredField(fieldname);
			field.setAccessible(true);
			return field.get(obj);
		} catch (Exception ex) {
			errors.add("getPrivate-" + ex.getClass().getName());
			ex.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Moves packetId to newPacket in the registry and in the reverse class-to-id map, so sending
	 * newPacket writes packetId.
	 */
	public static boolean registerPacketOverride(final int packetId, final Class newPacket){
        try
        {
        	// replace the class registered under packetId and map it back to that id
        	final ll packetRegistry = ex.l;
    		Map packetClassToIdMap = null;
        	// The field lookup happens before the registry is touched, so a missing field leaves
        	// the old registration in place.
        	final Field f = ex.class.getDeclaredField(useforge ? "packetClassToIdMap" : "a");
    		f.setAccessible(true);
    		packetClassToIdMap = (Map)f.get(null);
    		
            packetRegistry.d(packetId);
            packetRegistry.a(packetId, newPacket);
            packetClassToIdMap.put(newPacket, Integer.valueOf(packetId));
            return true;
        }
        catch (final Exception e)
        {
        	errors.add("패킷 등록중 오류가 있었습니다: 패킷id:" + packetId + " 메세지:" + e.getMessage());
        	errors.add("*서버통신 플러그인 사용불가");
        	System.out.println("패킷 등록중 오류가 있었습니다: 패킷id:" + packetId + " 메세지:" + e.getMessage());
            return false;
        }
    }
    public static final boolean reobf = true;
    /**
     * Compared for plain inequality with the remote text, so any difference, not only a newer one,
     * triggers the notice.
     */
    public static final String VERSION = "162b43";

	/**
	 * Returns the live list, not a copy, and null before init.
	 */
	static ArrayList<String> getErrors() {
		return errors;
	}
}

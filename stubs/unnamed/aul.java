// Stand-in for Minecraft 1.6.2's GameSettings: the settings the patch reads, saved to options.txt.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

public class aul {
	public String an = "en_US";
	public boolean p = true;
	public boolean q = true;

	public void b() {
		// Only three options are written, unlike Minecraft, which saves every setting.
		try (PrintWriter out = new PrintWriter(new File(ats.w().x_2, "options.txt"), "UTF-8")) {
			out.println("lang:" + an);
			out.println("chatLinks:" + p);
			out.println("chatLinksPrompt:" + q);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}

package com.cynerix.sdk;

public final class R {

    public static final class drawable {
        public static final int app_banner=0x7f040000;
        public static final int app_icon=0x7f040001;
    }
    
    public static final class id{
    	public static final int   content=0x7f050000;
    	public static final int   imageID=0x7f050021;
    }
	public static final class layout {
		public static final int main = 0x7f060008;
	}
	public static final class string {
		public static final int app_name = 0x7f080000;
		public static final int game_view_content_description = 0x7f080001;
		public static final int ok = 0x7f080002;
	}
	public static final class style {
		public static final int UnityThemeSelector = 0x7f090001;
		public static final int UnityThemeSelector_Translucent = 0x7f090002;
	}
	public static final class xml {
		public static final int network_security_config = 0x7f0a0002;
	}
}

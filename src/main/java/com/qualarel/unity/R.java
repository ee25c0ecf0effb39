package com.qualarel.unity;

public final class R {
	private R() {}
	public static final class id {
		private id() {}
		public final static int native_share_app_icon = 0x7f080241;
		public final static int native_share_app_name = 0x7f080242;
		public final static int native_share_grid_view_holder = 0x7f080243;
	}

	public static final class layout {
		private layout() {}
		public final static int native_share_custom_dialog_holder = 0x7f0b0089;
		public final static int native_share_grid_element = 0x7f0b008a;
		public final static int native_share_grid_view = 0x7f0b008b;
	}

	public static final class style {
		private style() {}
		public final static int Theme_NativeShareTransparent = 0x7f10013f;
	}
}

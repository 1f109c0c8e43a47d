package com.rentetra.software;

public final class R {
    private R() {}
    public static final class color { private color() {}
        public static int bg=0x7f050024;
        public static int card=0x7f050030;
        public static int accent=0x7f050019;
        public static int accent_soft=0x7f05001d;
        public static int accent2=0x7f05001a;
        public static int text_primary=0x7f050062;
        public static int text_secondary=0x7f050063;
        public static int line=0x7f05003d;
        public static int chip_track=0x7f050031;
        public static int icon_bg=0x7f05003c;
        public static int notice_bg=0x7f05004a;
        public static int notice_text=0x7f05004b;
        public static int btn_disabled=0x7f05002b;
        public static int white=0x7f050066;
    }
    public static final class drawable { private drawable() {}
        public static int bg_banner_ph=0x7f07004f;
        public static int bg_bottom_btn=0x7f070050;
        public static int bg_card=0x7f070055;
        public static int bg_card_grid=0x7f070056;
        public static int bg_chip=0x7f070057;
        public static int bg_chip_selected=0x7f070058;
        public static int bg_chip_selected_soft=0x7f070059;
        public static int bg_chip_track=0x7f07005a;
        public static int bg_search=0x7f07005c;
        public static int bg_btn_download=0x7f070051;
        public static int bg_btn_download_disabled=0x7f070052;
        public static int bg_btn_grid=0x7f070053;
        public static int bg_btn_grid_disabled=0x7f070054;
        public static int bg_notice=0x7f07005b;
    }
    public static final class id { private id() {}
        public static int appDesc=0x7f08003d;
        public static int appMeta=0x7f08003e;
        public static int appName=0x7f08003f;
        public static int bottomNav=0x7f080044;
        public static int brandIcon=0x7f080045;
        public static int btnAction=0x7f080046;
        public static int feedDesc=0x7f08005a;
        public static int feedImg=0x7f08005b;
        public static int feedTime=0x7f08005c;
        public static int feedTitle=0x7f08005d;
        public static int iconImg=0x7f080065;
        public static int iconLetter=0x7f080066;
        public static int pageContainer=0x7f08007b;
        public static int progress=0x7f08007d;
        public static int subtitleText=0x7f08009f;
        public static int themeToggle=0x7f0800b4;
    }
    public static final class layout { private layout() {}
        public static int activity_main=0x7f0b001c;
        public static int item_app=0x7f0b0020;
        public static int item_app_grid=0x7f0b0021;
        public static int item_feed=0x7f0b0022;
    }
    public static final class mipmap { private mipmap() {}
        public static int ic_launcher=0x7f0c0000;
        public static int ic_launcher_foreground=0x7f0c0001;
    }
    public static final class string { private string() {}
        public static int app_name=0x7f0d001c;
    }
    public static final class style { private style() {}
        public static int Theme_Jxrj=0x7f0e010a;
    }
    public static final class xml { private xml() {}
        public static int file_paths=0x7f100000;
        public static int network_security_config=0x7f100001;
    }
}

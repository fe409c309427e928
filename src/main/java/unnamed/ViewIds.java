/*
 * Maps 441 names to distinct int constants in the range 0x7f090000 to 0x7f0901b8, one value per
 * name with no gaps. All of them sit in the nested Id class; the outer class holds no other
 * members. Values rise in the code-point order of the names, so uppercase names come first, then
 * lowercase ones, with '_' sorting between them. Every field is a static final int set from a
 * literal, so code that reads one gets the number copied in at compile time. Nothing is computed
 * or changed at run time, and no state is shared beyond these fixed values.
 */
package unnamed;

/**
 * Only groups the nested Id class. It declares no constructor, so Java supplies the default public
 * no-argument one. Nothing here depends on an instance, and every value is reached through the
 * class name, for example ViewIds.Id.title, which holds 0x7f0901a0.
 */
public final class ViewIds {
    /**
     * Holds every constant of the table. Each field is a constant variable under the Java language
     * rules, so javac inlines its value into each class that names it. If a number here changes,
     * other classes keep the old value until they are recompiled too. The fields also count as
     * constant expressions, so they can serve as switch case labels. Two labels in one switch that
     * resolved to the same number would not compile, which is one reason the values must stay
     * distinct.
     */
    public static final class Id {
        /**
         * The all-uppercase names come first and take the lowest values, 0x7f090000 through
         * 0x7f090005. This follows from code-point order: every uppercase letter sorts before
         * every lowercase one, so ALT through SYM precede action0. Within the group the order is
         * plain alphabetical. ALT gets 0x7f090000, and each later name is one higher, ending with
         * SYM at 0x7f090005.
         */
        public static final int ALT = 0x7f090000;
        public static final int CTRL = 0x7f090001;
        public static final int FUNCTION = 0x7f090002;
        public static final int META = 0x7f090003;
        public static final int SHIFT = 0x7f090004;
        public static final int SYM = 0x7f090005;
        /**
         * action0 sorts before action_bar because the digit '0' (0x30) comes before '_' (0x5F). So
         * action0 takes 0x7f090006 and action_bar takes the next value, 0x7f090007. The same rule
         * places every action_bar_ variant after plain action_bar: a shorter name that is a prefix
         * of a longer one always sorts first.
         */
        public static final int action0 = 0x7f090006;
        public static final int action_bar = 0x7f090007;
        public static final int action_bar_activity_content = 0x7f090008;
        public static final int action_bar_container = 0x7f090009;
        public static final int action_bar_root = 0x7f09000a;
        public static final int action_bar_spinner = 0x7f09000b;
        public static final int action_bar_subtitle = 0x7f09000c;
        public static final int action_bar_title = 0x7f09000d;
        public static final int action_container = 0x7f09000e;
        public static final int action_context_bar = 0x7f09000f;
        public static final int action_divider = 0x7f090010;
        public static final int action_image = 0x7f090011;
        public static final int action_menu_divider = 0x7f090012;
        public static final int action_menu_presenter = 0x7f090013;
        public static final int action_mode_bar = 0x7f090014;
        public static final int action_mode_bar_stub = 0x7f090015;
        public static final int action_mode_close_button = 0x7f090016;
        public static final int action_text = 0x7f090017;
        public static final int actions = 0x7f090018;
        public static final int activity_chooser_view_content = 0x7f090019;
        public static final int add = 0x7f09001a;
        public static final int adjust_height = 0x7f09001b;
        public static final int adjust_width = 0x7f09001c;
        public static final int alertTitle = 0x7f09001d;
        public static final int all = 0x7f09001e;
        public static final int always = 0x7f09001f;
        /**
         * async closes the first unbroken run, 0x7f090000 through 0x7f090020. The next ten lines
         * jump ahead to 0x7f090060, and counting resumes at 0x7f090021 after them. So the order in
         * the source does not match the order of the values at this point. Anyone searching for an
         * id by number should go by the hex value, not by where the line sits.
         */
        public static final int async = 0x7f090020;
        /**
         * The com_facebook_ block holds 0x7f090060 through 0x7f090069, ten values in a row. By
         * name it belongs between collapseActionView (0x7f09005f) and confirmation_code
         * (0x7f09006a). This is because "col" < "com" < "con", as 'l' < 'm' < 'n'. So the values
         * match name order even though the lines sit earlier in the file.
         */
        public static final int com_facebook_body_frame = 0x7f090060;
        public static final int com_facebook_button_xout = 0x7f090061;
        public static final int com_facebook_device_auth_instructions = 0x7f090062;
        public static final int com_facebook_fragment_container = 0x7f090063;
        public static final int com_facebook_login_fragment_progress_bar = 0x7f090064;
        public static final int com_facebook_smart_instructions_0 = 0x7f090065;
        public static final int com_facebook_smart_instructions_or = 0x7f090066;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f090067;
        public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f090068;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f090069;
        /**
         * Counting picks up again at 0x7f090021, one past async. From here through
         * collapseActionView the values rise by one per line. Line by line, 0x7f090021 plus 62
         * steps reaches 0x7f09005f, which leaves exactly the ten-value gap that the com_facebook_
         * block fills.
         */
        public static final int attachmentLinkLayout = 0x7f090021;
        public static final int auto = 0x7f090022;
        public static final int automatic = 0x7f090023;
        public static final int beginning = 0x7f090024;
        public static final int blocking = 0x7f090025;
        public static final int bottom = 0x7f090026;
        public static final int box_count = 0x7f090027;
        public static final int button = 0x7f090028;
        public static final int buttonPanel = 0x7f090029;
        public static final int calendarDatePicker = 0x7f09002a;
        public static final int cancel_action = 0x7f09002b;
        public static final int cancel_button = 0x7f09002c;
        public static final int captchaAnswer = 0x7f09002d;
        public static final int captcha_container = 0x7f09002e;
        public static final int cardContainerCardView = 0x7f09002f;
        public static final int cardDataLinearLayout = 0x7f090030;
        public static final int cardGradientView = 0x7f090031;
        public static final int cardPaymentStatusImageView = 0x7f090032;
        public static final int cardPaymentStatusTextView = 0x7f090033;
        public static final int cardProfileCinemaNameTextView = 0x7f090034;
        public static final int cardSelectionStatusImageView = 0x7f090035;
        public static final int cardUserDistanceTextView = 0x7f090036;
        public static final int cardUserNameTextView = 0x7f090037;
        public static final int cardsAlphaLayer = 0x7f090038;
        public static final int cardsContainerCardView = 0x7f090039;
        public static final int cardsProgressBar = 0x7f09003a;
        public static final int cardsUserFilterBtn = 0x7f09003b;
        public static final int center = 0x7f09003c;
        public static final int center_horizontal = 0x7f09003d;
        public static final int center_vertical = 0x7f09003e;
        /**
         * The chat-prefixed names run from 0x7f09003f to 0x7f090055 in camel case. Uppercase
         * letters after the prefix decide their order, so chatCertificateDeepLinkBtn comes first
         * ('C') and chatUserNameTextView comes last ('U'). Inside each shared prefix, the first
         * differing character decides the order: chatMessageBobbleContainer comes before
         * chatMessageEditText because 'B' < 'E'.
         */
        public static final int chatCertificateDeepLinkBtn = 0x7f09003f;
        public static final int chatCloseBtn = 0x7f090040;
        public static final int chatDeepLincContainer = 0x7f090041;
        public static final int chatFlowersDeepLinkBtn = 0x7f090042;
        public static final int chatInputContainer = 0x7f090043;
        public static final int chatInputLayout = 0x7f090044;
        public static final int chatKinohodDeepLinkBtn = 0x7f090045;
        public static final int chatMessageBobbleContainer = 0x7f090046;
        public static final int chatMessageEditText = 0x7f090047;
        public static final int chatMessageItemContentTextView = 0x7f090048;
        public static final int chatMessageItemDateTextView = 0x7f090049;
        public static final int chatMessageItemMainContainer = 0x7f09004a;
        public static final int chatMessageItemMessageContainer = 0x7f09004b;
        public static final int chatMessageItemSenderNameTextView = 0x7f09004c;
        public static final int chatMessageItemStatusImageView = 0x7f09004d;
        public static final int chatMessageItemTextContainer = 0x7f09004e;
        public static final int chatMessageItemTimeTextView = 0x7f09004f;
        public static final int chatProgressBar = 0x7f090050;
        public static final int chatRecyclerView = 0x7f090051;
        public static final int chatSendBtn = 0x7f090052;
        public static final int chatUserAvatarImageView = 0x7f090053;
        public static final int chatUserDistanceTextView = 0x7f090054;
        public static final int chatUserNameTextView = 0x7f090055;
        /**
         * chat_message_item_message_container follows chatUserNameTextView (0x7f090055) with
         * 0x7f090056. At the fifth character, 'U' (0x55) sorts before '_' (0x5F), so every chat_
         * name comes after every chatX name whose X is an uppercase letter. The underscore names
         * then run through chat_toolbar at 0x7f09005a before checkbox starts a new prefix.
         */
        public static final int chat_message_item_message_container = 0x7f090056;
        public static final int chat_message_message_source_image_view = 0x7f090057;
        public static final int chat_message_sender_text_view = 0x7f090058;
        public static final int chat_profile_container = 0x7f090059;
        public static final int chat_toolbar = 0x7f09005a;
        public static final int checkbox = 0x7f09005b;
        public static final int chronometer = 0x7f09005c;
        public static final int clip_horizontal = 0x7f09005d;
        public static final int clip_vertical = 0x7f09005e;
        public static final int collapseActionView = 0x7f09005f;
        /**
         * confirmation_code takes 0x7f09006a, the first value after the com_facebook_ range. From
         * this line to the end, each line is exactly one above the line before it. For example,
         * edit_query at 0x7f090090 is 38 lines down and 38 values up.
         */
        public static final int confirmation_code = 0x7f09006a;
        public static final int container = 0x7f09006b;
        public static final int contentPanel = 0x7f09006c;
        public static final int coordinator = 0x7f09006d;
        public static final int copyUrl = 0x7f09006e;
        public static final int custom = 0x7f09006f;
        public static final int customPanel = 0x7f090070;
        public static final int dark = 0x7f090071;
        public static final int decor_content_parent = 0x7f090072;
        public static final int default_activity_button = 0x7f090073;
        public static final int design_bottom_sheet = 0x7f090074;
        public static final int design_menu_item_action_area = 0x7f090075;
        public static final int design_menu_item_action_area_stub = 0x7f090076;
        public static final int design_menu_item_text = 0x7f090077;
        public static final int design_navigation_view = 0x7f090078;
        /**
         * The dialog-prefixed names fill 0x7f090079 through 0x7f090088. Names that share a longer
         * prefix stay next to each other, so dialogChangeBirthDayCancelBtn and
         * dialogChangeBirthDayUpdateBtn take 0x7f09007b and 0x7f09007c. Within that pair, 'C' <
         * 'U' sets the order.
         */
        public static final int dialogCalendarDatePicker = 0x7f090079;
        public static final int dialogCantLoadMorePhotoOkBtn = 0x7f09007a;
        public static final int dialogChangeBirthDayCancelBtn = 0x7f09007b;
        public static final int dialogChangeBirthDayUpdateBtn = 0x7f09007c;
        public static final int dialogDeleteCinemaCancelBtn = 0x7f09007d;
        public static final int dialogDeleteCinemaOkBtn = 0x7f09007e;
        public static final int dialogDoneBtn = 0x7f09007f;
        public static final int dialogImage = 0x7f090080;
        public static final int dialogLocationAccessBtn = 0x7f090081;
        public static final int dialogSaveSettingBtn = 0x7f090082;
        public static final int dialogText = 0x7f090083;
        public static final int dialogTitle = 0x7f090084;
        public static final int dialogUserPhotoCancel = 0x7f090085;
        public static final int dialogUserPhotoDeleteBtn = 0x7f090086;
        public static final int dialogUserPhotoSetAvatar = 0x7f090087;
        public static final int dialogWelcomeContinueBtn = 0x7f090088;
        public static final int disableHome = 0x7f090089;
        public static final int display_always = 0x7f09008a;
        public static final int editProfileDataBackBtn = 0x7f09008b;
        public static final int editProfileDataEditText = 0x7f09008c;
        public static final int editProfileDataSaveBtn = 0x7f09008d;
        public static final int editProfileDataTitleTextView = 0x7f09008e;
        public static final int editProfileDatagProgressBar = 0x7f09008f;
        public static final int edit_query = 0x7f090090;
        public static final int end = 0x7f090091;
        public static final int end_padder = 0x7f090092;
        public static final int enterAlways = 0x7f090093;
        public static final int enterAlwaysCollapsed = 0x7f090094;
        public static final int exitUntilCollapsed = 0x7f090095;
        public static final int expand_activities_button = 0x7f090096;
        public static final int expanded_menu = 0x7f090097;
        public static final int fill = 0x7f090098;
        public static final int fill_horizontal = 0x7f090099;
        public static final int fill_vertical = 0x7f09009a;
        /**
         * The filter-prefixed names take 0x7f09009b through 0x7f0900a4. filterFemaleBtn
         * (0x7f09009d) comes before filterFemaleTextView (0x7f09009e) since 'B' < 'T'. The Female
         * pair as a whole precedes filterInviteFriendsBtn and the Male pair because 'F' < 'I' <
         * 'M'.
         */
        public static final int filterCancelBtn = 0x7f09009b;
        public static final int filterEmptySpace = 0x7f09009c;
        public static final int filterFemaleBtn = 0x7f09009d;
        public static final int filterFemaleTextView = 0x7f09009e;
        public static final int filterInviteFriendsBtn = 0x7f09009f;
        public static final int filterMaleBtn = 0x7f0900a0;
        public static final int filterMaleTextView = 0x7f0900a1;
        public static final int filterRangeOfAgeTextView = 0x7f0900a2;
        public static final int filterRangeSeekBar = 0x7f0900a3;
        public static final int filterUpdateSettingsBtn = 0x7f0900a4;
        public static final int fixed = 0x7f0900a5;
        public static final int forever = 0x7f0900a6;
        public static final int ghost_view = 0x7f0900a7;
        public static final int home = 0x7f0900a8;
        public static final int homeAsUp = 0x7f0900a9;
        public static final int icon = 0x7f0900aa;
        public static final int icon_group = 0x7f0900ab;
        public static final int icon_only = 0x7f0900ac;
        public static final int ifRoom = 0x7f0900ad;
        /**
         * image, imageView and imagesContainer show how a prefix and its extensions are ordered.
         * The bare word comes first at 0x7f0900ae. imageView follows at 0x7f0900af, and
         * imagesContainer comes at 0x7f0900b0, because the uppercase 'V' sorts before the
         * lowercase 's'. A new name beginning image would land inside this run by the same rule.
         */
        public static final int image = 0x7f0900ae;
        public static final int imageView = 0x7f0900af;
        public static final int imagesContainer = 0x7f0900b0;
        public static final int imagesScrollView = 0x7f0900b1;
        public static final int info = 0x7f0900b2;
        public static final int inline = 0x7f0900b3;
        public static final int italic = 0x7f0900b4;
        public static final int item_chat_date_text_view = 0x7f0900b5;
        public static final int item_touch_helper_previous_elevation = 0x7f0900b6;
        public static final int jointPurchaseCinemaName = 0x7f0900b7;
        public static final int jointPurchaseMovieDateTextView = 0x7f0900b8;
        public static final int jointPurchaseMovieNameTextView = 0x7f0900b9;
        public static final int jointPurchaseMoviePosterImageView = 0x7f0900ba;
        public static final int jointPurchaseSeatTextView = 0x7f0900bb;
        public static final int large = 0x7f0900bc;
        public static final int largeLabel = 0x7f0900bd;
        public static final int left = 0x7f0900be;
        public static final int light = 0x7f0900bf;
        public static final int line1 = 0x7f0900c0;
        public static final int line3 = 0x7f0900c1;
        public static final int linkHost = 0x7f0900c2;
        public static final int linkTitle = 0x7f0900c3;
        public static final int listMode = 0x7f0900c4;
        public static final int list_item = 0x7f0900c5;
        public static final int loginActivityFragmentContainer = 0x7f0900c6;
        public static final int lottie_layer_name = 0x7f0900c7;
        /**
         * The main-prefixed and match-prefixed names sit side by side, 0x7f0900c8 through
         * 0x7f0900dc, because "mai" < "mas" < "mat". masked at 0x7f0900cd falls between the two
         * groups for that reason, so a prefix alone does not guarantee one unbroken run of values.
         */
        public static final int mainBottomTabCircleImageView = 0x7f0900c8;
        public static final int mainBottomTabImageView = 0x7f0900c9;
        public static final int mainBottomTabLayout = 0x7f0900ca;
        public static final int mainContainer = 0x7f0900cb;
        public static final int mainViewPager = 0x7f0900cc;
        public static final int masked = 0x7f0900cd;
        public static final int matchAlphaLayer = 0x7f0900ce;
        public static final int matchChatsContainerLayout = 0x7f0900cf;
        public static final int matchChatsRecyclerView = 0x7f0900d0;
        public static final int matchChatsTextView = 0x7f0900d1;
        public static final int matchItemBadgeImageView = 0x7f0900d2;
        public static final int matchItemUserNameTextView = 0x7f0900d3;
        public static final int matchItemUserPhotoImageView = 0x7f0900d4;
        public static final int matchMainContainerCardView = 0x7f0900d5;
        public static final int matchMutualLikesContainerLayout = 0x7f0900d6;
        public static final int matchMutualLikesRecyclerView = 0x7f0900d7;
        public static final int matchMutualLikesTextView = 0x7f0900d8;
        public static final int matchNearUserContainerLayout = 0x7f0900d9;
        public static final int matchNearUserTextView = 0x7f0900da;
        public static final int matchNearUsersRecyclerView = 0x7f0900db;
        public static final int matchProgressBar = 0x7f0900dc;
        public static final int media_actions = 0x7f0900dd;
        public static final int message = 0x7f0900de;
        public static final int middle = 0x7f0900df;
        public static final int mini = 0x7f0900e0;
        public static final int multiply = 0x7f0900e1;
        public static final int mutualChatBtn = 0x7f0900e2;
        public static final int mutualPercentTextView = 0x7f0900e3;
        public static final int mutualResumeBtn = 0x7f0900e4;
        public static final int mutualUser1ImageView = 0x7f0900e5;
        public static final int mutualUser2ImageView = 0x7f0900e6;
        public static final int mutualUserInfoTextView = 0x7f0900e7;
        public static final int navigation_header_container = 0x7f0900e8;
        public static final int never = 0x7f0900e9;
        public static final int never_display = 0x7f0900ea;
        public static final int none = 0x7f0900eb;
        public static final int normal = 0x7f0900ec;
        public static final int notification_background = 0x7f0900ed;
        public static final int notification_main_column = 0x7f0900ee;
        public static final int notification_main_column_container = 0x7f0900ef;
        public static final int open_graph = 0x7f0900f0;
        public static final int page = 0x7f0900f1;
        public static final int parallax = 0x7f0900f2;
        public static final int parentPanel = 0x7f0900f3;
        public static final int parent_matrix = 0x7f0900f4;
        public static final int permissionsInfoTextView = 0x7f0900f5;
        public static final int permissionsLocationBtn = 0x7f0900f6;
        public static final int permissionsLocationInfoImageView = 0x7f0900f7;
        public static final int permissionsLocationInfoTextView = 0x7f0900f8;
        public static final int permissionsNotificationsBtn = 0x7f0900f9;
        public static final int permissionsProgressBar = 0x7f0900fa;
        public static final int pin = 0x7f0900fb;
        public static final int postContentLayout = 0x7f0900fc;
        public static final int postSettingsLayout = 0x7f0900fd;
        /**
         * The profile-prefixed names are the largest run of one prefix, 0x7f0900fe through
         * 0x7f09012d, which makes 48 values. Camel-case words after the prefix decide the order.
         * For example, profileCinemasCountTextView (0x7f090105) precedes profileCinemasHeader
         * (0x7f090106) because 'C' < 'H'.
         */
        public static final int profileAddCinemaBtn = 0x7f0900fe;
        public static final int profileAddDesiredMovieTextView = 0x7f0900ff;
        public static final int profileAddFavoriteMovieTextView = 0x7f090100;
        public static final int profileAddPhotoTextView = 0x7f090101;
        public static final int profileBioHeader = 0x7f090102;
        public static final int profileBioTextView = 0x7f090103;
        public static final int profileChatBtn = 0x7f090104;
        public static final int profileCinemasCountTextView = 0x7f090105;
        public static final int profileCinemasHeader = 0x7f090106;
        public static final int profileCinemasHeaderContainer = 0x7f090107;
        public static final int profileCinemasRecyclerView = 0x7f090108;
        public static final int profileComplainTextView = 0x7f090109;
        public static final int profileDesiredHeader = 0x7f09010a;
        public static final int profileDesiredHeaderContainer = 0x7f09010b;
        public static final int profileDesiredMovieCountTextView = 0x7f09010c;
        public static final int profileDesiredRecyclerView = 0x7f09010d;
        public static final int profileDislikeBtn = 0x7f09010e;
        public static final int profileDistanceTextView = 0x7f09010f;
        public static final int profileEducationHeader = 0x7f090110;
        public static final int profileEducationTextView = 0x7f090111;
        public static final int profileFavoriteHeader = 0x7f090112;
        public static final int profileFavoriteHeaderContainer = 0x7f090113;
        public static final int profileFavoriteMoviesCountTextView = 0x7f090114;
        public static final int profileFavoriteRecyclerView = 0x7f090115;
        public static final int profileFollowedByTextView = 0x7f090116;
        public static final int profileFollowsTextView = 0x7f090117;
        public static final int profileFragmentContainer = 0x7f090118;
        public static final int profileLikeBtn = 0x7f090119;
        public static final int profileMovieItemImageView = 0x7f09011a;
        public static final int profileMovieItemMinusBtn = 0x7f09011b;
        public static final int profileNameTextView = 0x7f09011c;
        public static final int profilePaymentItemContainer = 0x7f09011d;
        public static final int profilePaymentItemTextView = 0x7f09011e;
        public static final int profilePaymentStatusViewPager = 0x7f09011f;
        public static final int profilePerformActionContainer = 0x7f090120;
        public static final int profilePhotoItemInfoBtn = 0x7f090121;
        public static final int profilePhotoItemPhotoImageView = 0x7f090122;
        public static final int profileProgressBar = 0x7f090123;
        public static final int profileScrollView = 0x7f090124;
        public static final int profileSettingBtn = 0x7f090125;
        public static final int profileSinglePaymentStatusFrameView = 0x7f090126;
        public static final int profileSwipeToDownBtn = 0x7f090127;
        public static final int profileSwipeView = 0x7f090128;
        public static final int profileTimeTextView = 0x7f090129;
        public static final int profileUserPhotosRecyclerView = 0x7f09012a;
        public static final int profileVisitsTextView = 0x7f09012b;
        public static final int profileWorkingHeader = 0x7f09012c;
        public static final int profileWorkingTextView = 0x7f09012d;
        /**
         * progress, progressBar, progressBarAnimationView, progress_bar, progress_circular and
         * progress_horizontal take 0x7f09012e through 0x7f090133 in that order. The bare word
         * sorts first as a prefix of the rest. The camel-case forms come next because 'B' (0x42)
         * is below '_' (0x5F), and the underscore forms follow alphabetically by what comes after
         * the underscore.
         */
        public static final int progress = 0x7f09012e;
        public static final int progressBar = 0x7f09012f;
        public static final int progressBarAnimationView = 0x7f090130;
        public static final int progress_bar = 0x7f090131;
        public static final int progress_circular = 0x7f090132;
        public static final int progress_horizontal = 0x7f090133;
        public static final int radio = 0x7f090134;
        public static final int right = 0x7f090135;
        public static final int right_icon = 0x7f090136;
        public static final int right_side = 0x7f090137;
        public static final int save_image_matrix = 0x7f090138;
        public static final int save_non_transition_alpha = 0x7f090139;
        public static final int save_scale_type = 0x7f09013a;
        public static final int screen = 0x7f09013b;
        public static final int scroll = 0x7f09013c;
        public static final int scrollIndicatorDown = 0x7f09013d;
        public static final int scrollIndicatorUp = 0x7f09013e;
        public static final int scrollView = 0x7f09013f;
        public static final int scrollable = 0x7f090140;
        /**
         * The searchX names (0x7f090141 to 0x7f090148) all come before the search_ names
         * (0x7f090149 to 0x7f090152), because every uppercase letter is below '_'. So
         * searchRecyclerView is directly followed by search_badge, even though the two do not look
         * alike at a glance.
         */
        public static final int searchBackBtn = 0x7f090141;
        public static final int searchCancellBtn = 0x7f090142;
        public static final int searchEditText = 0x7f090143;
        public static final int searchItemAddBtn = 0x7f090144;
        public static final int searchItemMainTextView = 0x7f090145;
        public static final int searchItemSecondTextView = 0x7f090146;
        public static final int searchProgressBar = 0x7f090147;
        public static final int searchRecyclerView = 0x7f090148;
        public static final int search_badge = 0x7f090149;
        public static final int search_bar = 0x7f09014a;
        public static final int search_button = 0x7f09014b;
        public static final int search_close_btn = 0x7f09014c;
        public static final int search_edit_frame = 0x7f09014d;
        public static final int search_go_btn = 0x7f09014e;
        public static final int search_mag_icon = 0x7f09014f;
        public static final int search_plate = 0x7f090150;
        public static final int search_src_text = 0x7f090151;
        public static final int search_voice_btn = 0x7f090152;
        public static final int select_dialog_listview = 0x7f090153;
        public static final int sendButton = 0x7f090154;
        public static final int sendButtonLayout = 0x7f090155;
        public static final int sendProgress = 0x7f090156;
        /**
         * The setting-prefixed names fill 0x7f090157 through 0x7f09017a's predecessor, ending at
         * settingVkSmallIcon, 0x7f090179, which makes 35 values. Each four-name set for a linked
         * account keeps the order AvatarImageView, Btn, DoneIcon, SmallIcon, because 'A' < 'B' <
         * 'D' < 'S'.
         */
        public static final int settingAccountDelete = 0x7f090157;
        public static final int settingBirthDayTextView = 0x7f090158;
        public static final int settingCalendarBtn = 0x7f090159;
        public static final int settingEmailEditText = 0x7f09015a;
        public static final int settingEmailInputLayout = 0x7f09015b;
        public static final int settingFacebookAvatarImageView = 0x7f09015c;
        public static final int settingFacebookBtn = 0x7f09015d;
        public static final int settingFacebookDoneIcon = 0x7f09015e;
        public static final int settingFacebookSmallIcon = 0x7f09015f;
        public static final int settingFeedBackBtn = 0x7f090160;
        public static final int settingFemaleBtn = 0x7f090161;
        public static final int settingFemaleTextView = 0x7f090162;
        public static final int settingFullNameEditText = 0x7f090163;
        public static final int settingInstagramAvatarImageView = 0x7f090164;
        public static final int settingInstagramBtn = 0x7f090165;
        public static final int settingInstagramDoneIcon = 0x7f090166;
        public static final int settingInstagramSmallIcon = 0x7f090167;
        public static final int settingLogoutBtn = 0x7f090168;
        public static final int settingMaleBtn = 0x7f090169;
        public static final int settingMaleTextView = 0x7f09016a;
        public static final int settingManualBtn = 0x7f09016b;
        public static final int settingNameTextView = 0x7f09016c;
        public static final int settingPhoneEditText = 0x7f09016d;
        public static final int settingPhoneInputLayout = 0x7f09016e;
        public static final int settingProgressBar = 0x7f09016f;
        public static final int settingPushSwitch = 0x7f090170;
        public static final int settingRangeOfAgeTextView = 0x7f090171;
        public static final int settingRangeSeekBar = 0x7f090172;
        public static final int settingSaveSettingsBtn = 0x7f090173;
        public static final int settingScrollView = 0x7f090174;
        public static final int settingSupportBtn = 0x7f090175;
        public static final int settingVkAvatarImageView = 0x7f090176;
        public static final int settingVkBtn = 0x7f090177;
        public static final int settingVkDoneIcon = 0x7f090178;
        public static final int settingVkSmallIcon = 0x7f090179;
        public static final int shareText = 0x7f09017a;
        public static final int shortcut = 0x7f09017b;
        public static final int showCustom = 0x7f09017c;
        public static final int showHome = 0x7f09017d;
        public static final int showTitle = 0x7f09017e;
        /**
         * The signIn-prefixed names take 0x7f09017f through 0x7f090182. sign_in_video_view follows
         * at 0x7f090183 because 'I' sorts before '_'. Then small (0x7f090184) starts a new prefix,
         * since "sig" < "sma" by 'i' < 'm'.
         */
        public static final int signInFacebookBtn = 0x7f09017f;
        public static final int signInProgressBar = 0x7f090180;
        public static final int signInSocialContainer = 0x7f090181;
        public static final int signInWkB = 0x7f090182;
        public static final int sign_in_video_view = 0x7f090183;
        public static final int small = 0x7f090184;
        public static final int smallLabel = 0x7f090185;
        public static final int snackbar_action = 0x7f090186;
        public static final int snackbar_text = 0x7f090187;
        public static final int snap = 0x7f090188;
        public static final int spacer = 0x7f090189;
        public static final int split_action_bar = 0x7f09018a;
        public static final int src_atop = 0x7f09018b;
        public static final int src_in = 0x7f09018c;
        public static final int src_over = 0x7f09018d;
        public static final int standard = 0x7f09018e;
        public static final int start = 0x7f09018f;
        public static final int status_bar_latest_event_content = 0x7f090190;
        public static final int strong = 0x7f090191;
        public static final int submenuarrow = 0x7f090192;
        public static final int submit_area = 0x7f090193;
        public static final int swipeContainerImageView = 0x7f090194;
        public static final int swipeView = 0x7f090195;
        public static final int tabMode = 0x7f090196;
        public static final int tag_transition_group = 0x7f090197;
        /**
         * text, text2, textSpacerNoButtons and textSpacerNoTitle run 0x7f090198 through
         * 0x7f09019b. The digit '2' (0x32) sorts below the uppercase 'S' (0x53).
         * text_input_password_toggle comes next because '_' is above 'S'. textinput_counter
         * follows, since lowercase 'i' is above '_'.
         */
        public static final int text = 0x7f090198;
        public static final int text2 = 0x7f090199;
        public static final int textSpacerNoButtons = 0x7f09019a;
        public static final int textSpacerNoTitle = 0x7f09019b;
        public static final int text_input_password_toggle = 0x7f09019c;
        public static final int textinput_counter = 0x7f09019d;
        public static final int textinput_error = 0x7f09019e;
        public static final int time = 0x7f09019f;
        public static final int title = 0x7f0901a0;
        public static final int titleDividerNoCustom = 0x7f0901a1;
        public static final int title_template = 0x7f0901a2;
        public static final int top = 0x7f0901a3;
        public static final int topBarLayout = 0x7f0901a4;
        public static final int topPanel = 0x7f0901a5;
        public static final int touch_outside = 0x7f0901a6;
        /**
         * The transition_ names take 0x7f0901a7 through 0x7f0901ab in alphabetical order of the
         * word after the underscore: current, layout, position, scene, transform.
         * tag_transition_group, at 0x7f090197, uses a different prefix and so sits earlier, among
         * the names that begin with t.
         */
        public static final int transition_current_scene = 0x7f0901a7;
        public static final int transition_layout_save = 0x7f0901a8;
        public static final int transition_position = 0x7f0901a9;
        public static final int transition_scene_layoutid_cache = 0x7f0901aa;
        public static final int transition_transform = 0x7f0901ab;
        public static final int uniform = 0x7f0901ac;
        public static final int unknown = 0x7f0901ad;
        public static final int up = 0x7f0901ae;
        public static final int useLogo = 0x7f0901af;
        public static final int userFilterProgressBar = 0x7f0901b0;
        public static final int view_offset_helper = 0x7f0901b1;
        public static final int visible = 0x7f0901b2;
        public static final int weak = 0x7f0901b3;
        public static final int webPageProgressBar = 0x7f0901b4;
        public static final int webView = 0x7f0901b5;
        public static final int wide = 0x7f0901b6;
        public static final int withText = 0x7f0901b7;
        /**
         * wrap_content holds the highest value, 0x7f0901b8. Because 0x1b8 is 440, the range from
         * 0x7f090000 up to here holds 441 values, the same as the number of fields, with one value
         * per name. A new name inserted in sorted order would push every later value up by one if
         * that rule is kept, and every class that reads them would then need recompiling.
         */
        public static final int wrap_content = 0x7f0901b8;
    }
}

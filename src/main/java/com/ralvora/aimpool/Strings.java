/*
 * Groups the program's text into constant holders, one nested interface per area, and builds each
 * value by passing a hex string to app.util.Strings.decode. Every field is implicitly public,
 * static and final, and every nested interface is implicitly public and static. Because each
 * initializer calls a method, the fields are not compile-time constants: callers read them at run
 * time rather than having values inlined, and they cannot serve as switch case labels. Java
 * initializes each nested interface separately on first read of one of its fields, so one read
 * decodes only that group. For example, AimPoolFrameProcessor reading ScanStrings.text0 decodes
 * one string and leaves every other group untouched.
 */
package com.ralvora.aimpool;

/**
 * The outer interface declares no fields of its own, so it holds nothing to initialize; it serves
 * only as the namespace the groups are reached through, as in Strings.ScanStrings.
 */
public interface Strings {
    /**
     * Sixteen constants, text0 through text15, all decoded together the first time any one of them
     * is read.
     */
    interface MainStrings {
        /**
         * If decode throws here, initialization of this group fails with
         * ExceptionInInitializerError, and later reads of any field in it fail with
         * NoClassDefFoundError.
         */
        String text0 = app.util.Strings.decode("761ebf6146350148c05a4ce7e9e8ba2ac0feff7be8ff92ea627acb4e82dcc50f");
        String text1 = app.util.Strings.decode("0ed666d0fefe271b0fee988b70e4047238965c4833d51013");
        String text2 = app.util.Strings.decode("11b8ee6815a95781aa0c5c97e235056a12058ea3b4519ccc");
        String text3 = app.util.Strings.decode("78cfa431e9591cdce5df4053d31bf61543b070b02b76bc44");
        String text4 = app.util.Strings.decode("73b5c060e505c93141d109d62f201d5e3c276fbae543fcd6");
        String text5 = app.util.Strings.decode("03f6137ebed0ffe24fe1559b1a0e7a62260ba58f421e9e80769bec67c4a7a975");
        String text6 = app.util.Strings.decode("102a8b23c2d864f576fc52dc49548b1b2086b10c09b892a1e6c85b014d9f729e");
        String text7 = app.util.Strings.decode("436e75feba90e91a5ac27f73cfb8245e38f199f7b808b384116646e14eace903");
        String text8 = app.util.Strings.decode("283612188af339c443cfbcc3895ef4251bcd40e1130e6aca");
        String text9 = app.util.Strings.decode("3c24fe0aa6af3106f276d400399a295bbaff5289f11bdf8bc7b2bd1f071989e4");
        String text10 = app.util.Strings.decode("1ca2bf473270b006701af6374246ed74ab9c6dfb23dfe3d74d7d962fe180d11a");
        String text11 = app.util.Strings.decode("070ed1594d6b2754268b6ffadd7ea2596a10be3500cece2856339a96d5fab1ef");
        String text12 = app.util.Strings.decode("443f4c0e95cdfc3b4beada8f5814216094759a8d0943f4fc");
        String text13 = app.util.Strings.decode("1f92833950868295e6e158f6d84b570cfc1daab361bca3c7bb3870efea8a5049");
        String text14 = app.util.Strings.decode("69e187a89937acb598dedf822e5b213284bc90e4571283f7");
        String text15 = app.util.Strings.decode("23d7bb940135c5ceebde650a16cb5a3768d3825ff935876ccba0b2513a0123a0");
    }

    /**
     * One constant; AimPoolFrameProcessor passes it to EventLogger.newEvent when measureOverish
     * returns -4.
     */
    interface ScanStrings {
        String text0 = app.util.Strings.decode("0ceb8840d1d2ffb7ef977f0df34e3c7b6e9a19095dba1dc7ed1ba68b2c1d248e");
    }

    /**
     * Two constants, text0 and text1, initialized together.
     */
    interface CaptureStrings {
        String text0 = app.util.Strings.decode("223bc3f3cb3e9e18772c4563ef7a57a713ae3b23235e0752589a088929c2b517");
        String text1 = app.util.Strings.decode("6819942819dd07bd3e24a12f6f7fe24ee10e8165912409461b8afff5873600ce");
    }

    /**
     * Twenty-three constants, text0 through text22, the largest group; the first read of any one
     * of them decodes all twenty-three.
     */
    interface OverlayStrings {
        String text0 = app.util.Strings.decode("7ca68c282758e37590bfe72b7901acc276c9bda36a74f450");
        String text1 = app.util.Strings.decode("636c1303879fe38d8fee4f7bb337ab0488006c744c38df1e484a16de1e4ccbc3");
        String text2 = app.util.Strings.decode("7dcd3608032efd32f06a33eb025dec37f83595cbe514b85bb23e9b64f36d40a5");
        String text3 = app.util.Strings.decode("437f9d0855a4f5cecb28d8144fedf8e5cda64a8ddbe1ede7a558e573e4169694");
        String text4 = app.util.Strings.decode("4e01f063148266ab5b01b7cf369d8f81f0a41bafe216770c13d3a7a0f33a85ce");
        String text5 = app.util.Strings.decode("17455ba3615ec9450ca9c2399a75dcdeffc1fd7ebc918f5d");
        String text6 = app.util.Strings.decode("200b14a6e7ecb1e0bc42a2e6caa3e5ba5698700ba51c1bf9");
        String text7 = app.util.Strings.decode("613db2323550b3b0a3219a998b654163fc0a7484f64f9e532c4c294556048824");
        String text8 = app.util.Strings.decode("159aa50e6641525a5203d4cad702004fedf6b67b2d48a095edeb793d0c737e88");
        String text9 = app.util.Strings.decode("121ff1e06aa5956dfacde8c66a8dd5fa1daf3c5c2265c6a0d4e85c19d84a68b8");
        String text10 = app.util.Strings.decode("5581e54582e7dab4e9b6ecd5f7e943e0016ba56d7e0207fefa97d5f3da4f137b");
        String text11 = app.util.Strings.decode("0faf5c5df8fd516e605f0b70676275d54a8def390d01c7ed45eed3b03181b3c1");
        String text12 = app.util.Strings.decode("2d4b99cc685b74d4362f0ffce22c8940b82e11811d4e8880");
        String text13 = app.util.Strings.decode("62857f5196afed132eb788288354bcdf7152aa9d40a99c79ab18a5e7b2996e2a");
        String text14 = app.util.Strings.decode("4ebb3b17b418011530317ad81db0486590b716eee28365ea533b07665047dcd5");
        String text15 = app.util.Strings.decode("13c2cc9dbbce06f6b376fd15a5d93d094d03b0a76edf967743d0d72b779e4eb5");
        String text16 = app.util.Strings.decode("0f1cdeaf5d32d87e5d4dad3aaf393b5d7b93562af9f842d9");
        String text17 = app.util.Strings.decode("55525ba281716bc099b540fc732212586b764c2e2e17c711");
        String text18 = app.util.Strings.decode("6f70a55f27f38c7dab739fdfee87063fa6df51c0bc6eba7c9b32b5afb0e07917");
        String text19 = app.util.Strings.decode("4d563446506a77d69721ec98bf28662242ea292b85e4d4c925f4b1d941fd2e20");
        String text20 = app.util.Strings.decode("676f040ade182f25785fbeb049594134fd313af50332becb");
        String text21 = app.util.Strings.decode("68f82f7372a07ae25fc473e83c87984ad1db9d8328ea1fe2");
        String text22 = app.util.Strings.decode("2028ede85482aaf8531c918018df8720c18a191e5cfde3a019e591ceecd7195f");
    }

    /**
     * Four constants, text0 through text3.
     */
    interface ImageStrings {
        String text0 = app.util.Strings.decode("45e4d5b36b3f7b92f44e573a430c3228e810aefe4c2ebc2e029cd27e4d578618");
        String text1 = app.util.Strings.decode("26af82a5e24b3e7d3ea8426e8e12ad4bc8066169e4adf8b1");
        String text2 = app.util.Strings.decode("6676270134faa8f5ced6b8629ee1ba01062e5685c173087f");
        String text3 = app.util.Strings.decode("6c0f415cfb8dddfb419c9f69459fda00d1d3b7191d3b36156f4c49e2b5ece316");
    }

    /**
     * Eight constants, text0 through text7.
     */
    interface DetectStrings {
        String text0 = app.util.Strings.decode("15e2d2671363913f3e11cd71843f371ecd7b22ac43d0ae93");
        String text1 = app.util.Strings.decode("7da79780acecf09f27c2721fd96c221cf0919e23739dd48f169a24530c6beb9d");
        String text2 = app.util.Strings.decode("6cb68db2bc59d9a60415d0b615dfdababb8597f5ea4f5d6a16608b6e87321cc4");
        String text3 = app.util.Strings.decode("0a5e2d568fe0e49018a83f507dd6dc034cac4f253b34e186");
        String text4 = app.util.Strings.decode("3fb9755f5f87ffa7f099a539f9e1bbb9c199a63dd4d1646b");
        String text5 = app.util.Strings.decode("57e7e9b20b0a9d0f9f14dc021546c3c55e80474bd93de6d8f5e6aee439a0a57b");
        String text6 = app.util.Strings.decode("01c33aa9d0f61d9a3f33837373d191bd09bed50890b1d7caa30852e215aabb6f");
        String text7 = app.util.Strings.decode("57c9892b42936720186f2fc4121a5c47be0b92dcaf954fb5");
    }

    /**
     * One constant; reading it initializes this group alone.
     */
    interface ErrorStrings {
        String text0 = app.util.Strings.decode("33636d2b14cfa941d1a9b174d328d5435ff4039ae35c9b42580d6c63d3c339dc");
    }

    /**
     * Eight constants, text0 through text7.
     */
    interface NetStrings {
        String text0 = app.util.Strings.decode("4a0c65fdc3db3cb794ccc720b27240c221c46429113cf94512ea65c95a4e74cd");
        String text1 = app.util.Strings.decode("398917b0f1f27ebc4c824bda21eccf36b8b6613b05a7257bb371588ad5cb7107");
        String text2 = app.util.Strings.decode("1b6518bccd4d5638a21622d767b7ed0f2dce28b98962789c198e20b770364f60");
        String text3 = app.util.Strings.decode("1aeb7ca9b09f077f56f596c40d53d28dba9aa40b0787387486b9087f6cd4d8e0");
        String text4 = app.util.Strings.decode("57b3e29ec8522bddcfad853e037369cd00c7c33c29a2ecc8d4ad66e9c0f10cfd");
        String text5 = app.util.Strings.decode("2102a23f29495330dd010f645fe7e0dc4d5e683263a33835");
        String text6 = app.util.Strings.decode("5fa60cc27fa691c4926c15c8ef4216381b76f6d7be978796fc69bc58c8eca904");
        String text7 = app.util.Strings.decode("632167504ff0c738520f7da88cc3c1e49ff6f1d3e19518d82cb9c959952cfa81");
    }

    /**
     * Five constants, text0 through text4.
     */
    interface PrefStrings {
        String text0 = app.util.Strings.decode("1c83c3118787287f3f4abf8b1099a99570cffd9be6b397db");
        String text1 = app.util.Strings.decode("4cbefbe6f62c70b655c19916c5bac8cb2f7c81e14b29503ff656835da7f7ac91");
        String text2 = app.util.Strings.decode("3f5c0abcf51f4a826b6a49eda435ecc8a9e247fe4121e4306fe84da92cfdb2ae");
        String text3 = app.util.Strings.decode("2464ca4b87fa89b3c7a307265606186df65953b9748afaeaaa777b6c4ff48416");
        String text4 = app.util.Strings.decode("18c48b2094b8fd89bfb3770be93bc5ca1a39f41f2012dc88");
    }

    /**
     * Three constants, text0 through text2.
     */
    interface ServiceStrings {
        String text0 = app.util.Strings.decode("604e91f391a210e9833ae212d6f57c20320124bc86844ba4fae8e9669dfea3cd");
        String text1 = app.util.Strings.decode("2d4d5514e631d2a24e21164a5934f3b12b18675cdcb3a4f4");
        String text2 = app.util.Strings.decode("58aecb653b225e289be12cc031876f56ade2448a78d27352");
    }

    /**
     * Two constants, text0 and text1.
     */
    interface TimerStrings {
        String text0 = app.util.Strings.decode("1301f0e63b562677dc0e780e626a0fe16017fff3f265ce2e");
        String text1 = app.util.Strings.decode("1b3b6d6f03cdc5c277386f0ef1ec8459859e564721518e2b13bb8bc6dfc2c286");
    }

    /**
     * Six constants, text0 through text5.
     */
    interface InputStrings {
        String text0 = app.util.Strings.decode("4b243d3ff1468d5de51b238c666853385825907f23d0c172");
        String text1 = app.util.Strings.decode("2cbd2ae33baf239f51d2062742a511ad31b42a089f0198529e0429af7cf66e7f");
        String text2 = app.util.Strings.decode("7b9f661ef65c534efcad23be6774a114944f2259b433bf366999be81335f2fda");
        String text3 = app.util.Strings.decode("7185f17c6205de7dd78f54fa6f118f24b43719896c2200923c3c5821d0e4b36d");
        String text4 = app.util.Strings.decode("354aea2032a811e589a800ebfacc647ac5beacaf314bafe9498e3100dc75d78a");
        String text5 = app.util.Strings.decode("39eef09f6c6f974ea27d74a525b9ece3d16cb2092f11c25e");
    }

    /**
     * Five constants, text0 through text4.
     */
    interface UiStrings {
        String text0 = app.util.Strings.decode("4f19f3fee3f16001b7e32c1103eaa539c782231f0aca7ffcc72209dae8049b5e");
        String text1 = app.util.Strings.decode("6f615167c03133a31a60bef3c2de75290837ab0cbae6a3baa4991c466d00f627");
        String text2 = app.util.Strings.decode("1177a6cdfb8abc69e8f2036f99ab643b867b99d40d06e1f9a6b096025d7c2c8d");
        String text3 = app.util.Strings.decode("0db1713101b8c9da583b898882856cfbdb51efd3bc7c5be6ecababe2c2442ce3");
        String text4 = app.util.Strings.decode("1180ad43db5091d8a8a85dcb18741ce46ce4165f1b0c2634");
    }

    /**
     * Four constants, text0 through text3.
     */
    interface LogStrings {
        String text0 = app.util.Strings.decode("0aa2edd7fa2ea24c70799eb71f933a6432f660545c26199ef7b68a15171d6c52");
        String text1 = app.util.Strings.decode("1002c208d98e863a93a5b8499ec151d39b140408bfd4e52e");
        String text2 = app.util.Strings.decode("251ca574de9c5090f95f82a585f263ae662c4181e23bb1d3b76ec8b77385cb3f");
        String text3 = app.util.Strings.decode("75b3a8a7958f74996fb3409e2b1ab29b5b0532092d0025a5378bbf76db8b81a4");
    }

    /**
     * Five constants, text0 through text4.
     */
    interface FileStrings {
        String text0 = app.util.Strings.decode("046ca50de52dafab50b54b4a3c6f0f881062b636338e89be");
        String text1 = app.util.Strings.decode("4b6ffb2e03f0a2fca8377759f38bb7715cb573b7ae32787f");
        String text2 = app.util.Strings.decode("2533cf744814730cc8465ab7c95737b72d6a0d450a94bfec");
        String text3 = app.util.Strings.decode("2389118c3c61abe0082ba18799be6c01eafa8b9c3e15f48619b3f1820da7235f");
        String text4 = app.util.Strings.decode("7da8b8127f11b491719f7902bc419ce9e391fa337e16b816");
    }

    /**
     * One constant; reading it initializes this group alone.
     */
    interface CodeStrings {
        String text0 = app.util.Strings.decode("3b0a38fe28e06c5a786398033f8c9783e57c86ab4834470b7569f2c4563c5119");
    }

    /**
     * Four constants, text0 through text3.
     */
    interface BitmapStrings {
        String text0 = app.util.Strings.decode("7297cc02b947e76f659c64a65517b0f8f96ad771f0294efd34d3cfb63e8a0716");
        String text1 = app.util.Strings.decode("4894d9c3b98d4f1194c8e35ec733015a356d031c22a2adc34b5e96a252519c1a");
        String text2 = app.util.Strings.decode("5a49adb900e9c86ba0ecf01930dc21aa6d0f29d607cd045047ddc99b61fbbd2f");
        String text3 = app.util.Strings.decode("23009c07dc3f1d063d8a62eb1b6fbeb8bdaab13d5e0f0c9fe15d73723beb5ad6");
    }

    /**
     * Three constants, text0 through text2.
     */
    interface ViewStrings {
        String text0 = app.util.Strings.decode("1f1de7a5ff5f7df90523b0cde51692f4798424b04eb0e9fdc81e92a6dbde796e");
        String text1 = app.util.Strings.decode("10f4a9239ac0ebc49cfa76147cdcaa9db7d141e2dfc1e6de9bf5cab37a7632a8");
        String text2 = app.util.Strings.decode("3afaca25118372dc884a5ea5422e26c3580b02d405eea85dc60b6537d645698a");
    }

    /**
     * Two constants, text0 and text1.
     */
    interface ThemeStrings {
        String text0 = app.util.Strings.decode("76f9b59d70a664b65a040a1d806e1b194ef420a142a6b277a2d0fa3c12ed765e");
        String text1 = app.util.Strings.decode("53daaa6073567a73f7ac8120e0d59e5cd4fc82290105ed23693e8a0a1f2bdbee");
    }

    /**
     * Seven constants, text0 through text6.
     */
    interface PolicyStrings {
        String text0 = app.util.Strings.decode("610720f6de4b419c3c8a47be9b1d7bc36db4a5a8888dd674");
        String text1 = app.util.Strings.decode("4522af772d1aee2c46dfdc1710a218582fb2d64e167ac235ba313b63b1700ff1");
        String text2 = app.util.Strings.decode("0fc3aa8e56d7243d88fb4ee4c0db3f0cddbba62bb2d6988d");
        String text3 = app.util.Strings.decode("6630b290ebf213841baa33aaf430821d802ae8a9bb75d060d820d3b10c8a0330");
        String text4 = app.util.Strings.decode("1ebf39a1830b5e41a2de35b9b5680a181e0cf872723928f81a351bb780945587");
        String text5 = app.util.Strings.decode("27324e340a66835d517661b51affed46fc06c4dcad50fcc7");
        String text6 = app.util.Strings.decode("08b26fb97e6d90f886055933ee44e07ff6f7d39792bf777e");
    }

    /**
     * Five constants, text0 through text4.
     */
    interface SettingStrings {
        String text0 = app.util.Strings.decode("199b5d8ef807c03aabee80aea3f24d4b3e47426a168794de");
        String text1 = app.util.Strings.decode("06834fb9615fb7f91c3150638adc0b63056bab98937f5e932f23a6420c73e620");
        String text2 = app.util.Strings.decode("3289ecc114c6ac423197fce9815a0a9bcf0e1d895490a04f4cf1015fe50b96f5");
        String text3 = app.util.Strings.decode("217db7e66e799f8daf9533843e7af3c58295eb0ca6d86e4065d54339a56796fa");
        String text4 = app.util.Strings.decode("2f2186c4f0c126ccd3fb2f11443682138bac4dd5ffedb1bb");
    }

    /**
     * Two constants, text0 and text1, the last group; like the others it is initialized only when
     * one of its fields is first read.
     */
    interface SystemStrings {
        String text0 = app.util.Strings.decode("0edb1a27715b6e45f8bb3679c17747069be0838e2d5b4139de803f16496ebbb6");
        String text1 = app.util.Strings.decode("72865e14bba6ab7637bf679be652e9fd8429f667dd47c97cf5ad6e14f09d21b2");
    }
}

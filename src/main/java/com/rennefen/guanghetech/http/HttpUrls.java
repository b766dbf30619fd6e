/*
 * Holds the app's endpoint addresses as string constants in an interface, so each is implicitly
 * public, static and final. Most entries add a path to BaseUrl, and the pay SMS, pay auth and
 * pay-off entries add theirs to BaseUrl_Pay. Each concatenation uses only literals and constants,
 * so it is a compile-time constant that the compiler copies into the classes that use it. Changing
 * a base address therefore needs those classes rebuilt too.
 */
package com.rennefen.guanghetech.http;

/**
 * 服务器地址和url
 */
public interface HttpUrls {
    /**
     * Shared prefix for the user, shop, order, community, address, bank and search paths below. It
     * ends in a slash, so each path is appended without a leading one.
     */
    String BaseUrl = "http://service.example/";
    /**
     * Prefix used only by getPaySms, payAuth and payByUnionPay, so those three requests go to a
     * different host from the BaseUrl ones.
     */
    String BaseUrl_Pay = "http://billing.example/";
    /**
     * Mall base address, given as a host with an explicit port and then an API path segment that
     * also ends in a slash.
     */
    String BaseUrl_Mall = "http://203.0.113.10:10288/es.api/";
    /** 注册接口(被废弃的) */
    @Deprecated
    String register = BaseUrl + "user/reg";
    /** 注册/登陆获取短信 */
    String sendSmsCode = BaseUrl + "user/pin";
    /** 注册/登陆短信验证码验证 */
    String checkSmsCode = BaseUrl + "user/verifypin";
    /** 登陆 */
    String login = BaseUrl + "user/login";
    /** 获取用户详情 */
    String getUserInfo = BaseUrl + "user/info";
    /** 上传头像 (被废弃的) */
    @Deprecated
    String uploadAvator = BaseUrl + "user/upload";
    /** 更新用户信息 */
    String updateUserInfo = BaseUrl + "user/update";
    /** 上传身份证 (被废弃的) */
    @Deprecated
    String uploadIdCard = BaseUrl + "user/idCardScan";
    /** 退出登陆 */
    String logout = BaseUrl + "user/logout";
    /** 修改密码 */
    String changePwd = BaseUrl + "user/setpwd";
    /** 修改手机号 */
    String changePhone = BaseUrl + "user/changembl";

    /** 添加意见反馈 */
    String feedback = BaseUrl + "idea/add";

    /** 获取分享二维码地址 */
    String qrcode = BaseUrl + "user/qrcode";

    /** 首页图片 */
    String getPic = BaseUrl + "home/getPics";
    /** 商品列表 */
    String getGoodsList = BaseUrl + "prod/list";
    /** 商品信息 */
    String getGoodsInform = BaseUrl + "prod/getProdByBId";
    /** 提交订单 */
    String addOrder = BaseUrl + "shop/submitOrder";

    /** 开通商家申请 */
    String getJoinOrderInfo = BaseUrl + "join/getJoinCode";

    /** 订单结算 */
    String confirmShopingOrder = BaseUrl + "shop/settlement";
    /** 获取下级代理信息 */
    String getAgentList = BaseUrl + "user/getSubList";

    /** 订单详情 */
    String getOrderInfo = BaseUrl + "order/getOrderById";
    /**
     * Picture list path under pic/, which is separate from the home/getPics path in getPic despite
     * the near-identical names.
     */
    String getPics = BaseUrl + "pic/getPics";
    /** 支付验证码 */
    String getPaySms = BaseUrl_Pay + "pay/sms";
    /** 分享佣金明细 */
    String getCommissionDetail = BaseUrl + "rebate/selfList";
    /** 获取公告 */
    String getFoundList = BaseUrl + "notice/getlist";

    /**
     * 收货地址列表
     */
    String addressList = BaseUrl + "address/list";
    /**
     * The edit, delete, add and set-default paths share the address/ prefix with addressList.
     */
    String addressUpdate = BaseUrl + "address/update";
    String addressDel = BaseUrl + "address/del";
    String addressAdd = BaseUrl + "address/add";
    String addressDefault = BaseUrl + "address/default";
    /**
     * 获取商家订单列表
     */
    String orderGetOrdersByStatus = BaseUrl + "order/getOrdersByStatus";
    /**
     * Same path as getOrderInfo, so both constants point at one endpoint.
     */
    String orderGetOrderById = BaseUrl + "order/getOrderById";
    String updateOrderStatus = BaseUrl + "order/updateOrderStatus";
    /* 查询快递信息 */
    String orderLog = BaseUrl + "order/log";

    /**
     * 获取我下级下所有代理
     */
    String getAgentAll = BaseUrl + "user/getAll";
    String getAgentUnder = BaseUrl + "user/getUnder";
    /**
     * Search history paths for delete, list and add, plus the hot-search list.
     */
    String clearSearch = BaseUrl + "search/del";
    String searchList = BaseUrl + "search/list";
    String searchAdd = BaseUrl + "search/add";
    String searchHot = BaseUrl + "search/hot";

    String getFollowAdd = BaseUrl + "follow/add";
    String getFollowDel = BaseUrl + "follow/del";
    String getFollowList = BaseUrl + "follow/getlist";
    /** 是否关注我 */
    String getFollowValue = BaseUrl + "follow/value";
    //群聊列表
    String getFollowData = BaseUrl + "comm/islist";
    // 首页帖子列表
    String getFoundData = BaseUrl + "comm/list";
    // 关注/取消无视状态
    String updateShieldState = BaseUrl + "follow/escape";
    // 获取帖子详情
    String getDetailsArticle = "comm/info";
    // 点赞动态
    String getThumbsUpForDyn = BaseUrl + "comm/thumbsUpForDyn";
    // 发表帖子
    String publishFollow = BaseUrl + "comm/issue";

    /** 我的动态 */
    String getMessageList = BaseUrl + "notice/list";
    /** 我的动态详情 */
    String messageDetails = BaseUrl + "notice/info";

    /**
     * Cart removal path, under shop/ with the other cart calls shop/list, shop/save and
     * shop/updateNum.
     */
    String removeShopCarGoods = BaseUrl + "shop/delete";

    /** 获取我的粉丝列表 */
    String getMsgFansList = BaseUrl + "follow/getNew";
    /** 获取购物车列表 */
    String getShoppingCarList = BaseUrl + "shop/list";
    /** 获取我的点赞列表 */
    String getMsgThumbsUpList = BaseUrl + "comm/getThumbsUpList";
    /** 删除动态 */
    String delPost = BaseUrl + "comm/delDynamic";
    /**
     * 获取商家的绑卡信息
     */
    String bankList = BaseUrl + "bank/list";
    /**
     * Bank card add, delete and tag-setting paths under bank/.
     */
    String bankAdd = BaseUrl + "bank/add";
    String bankDel = BaseUrl + "bank/del";
    String bankSetTag = BaseUrl + "bank/setTag";
    /** 获取支持的绑卡列表 */
    String getBankCardSupport = BaseUrl + "bank/authlist";
    String bankValid = BaseUrl + "bank/valid";
    /** 该用户是否可以添加银行卡 */
    String checkBankCardSupport = BaseUrl + "bank/enabled";

    /**
     * Payment authorisation path on the BaseUrl_Pay host, alongside getPaySms.
     */
    String payAuth = BaseUrl_Pay + "pay/auth";

    /**
     * Pay-off path, also on the BaseUrl_Pay host.
     */
    String payByUnionPay = BaseUrl_Pay + "pay/payoff";
    /** 添加商品到购物车 */
    String saveShoppingCar = BaseUrl + "shop/save";
    /** 修改商品数量 */
    String upShopingCarNumber = BaseUrl + "shop/updateNum";
    /**
     * Rebate cost path under rebate/, next to the selfList path in getCommissionDetail.
     */
    String rebateCost = BaseUrl + "rebate/cost";
    String updateUserJoinState = BaseUrl + "user/join";
    /** 认证上传图片 */
    String uploadImage = BaseUrl + "user/upload";
}

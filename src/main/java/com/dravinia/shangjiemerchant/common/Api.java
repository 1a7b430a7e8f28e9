package com.dravinia.shangjiemerchant.common;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 接口管理.
 */
public interface Api {

    //--------BEGIN 登录注册模块

    /**
     * 忘记密码重置密码.
     */
    @FormUrlEncoded
    @POST("Seller/Seller/resetPassword")
    Observable<MyBaseResponse<Object>> resetPassword(@Field("phone") String phone, @Field("password") String password, @Field("code") String code, @Field("sign") String sign);

    /**
     * 登录.
     */
    @FormUrlEncoded
    @POST("Seller/Login/login")
    Observable<MyBaseResponse<Object>> login(@Field("phone") String phone, @Field("password") String password, @Field("sign") String sign);

    /**
     * 验证码.
     */
    @FormUrlEncoded
    @POST("User/Register/send")
    Observable<MyBaseResponse<Object>> sendCode(@Field("phone") String phone, @Field("info") String info, @Field("sign") String sign);

    //--------END 登录注册模块

    //--------BEGIN 旧接口
    /**
     * 商家发货.
     */
    @FormUrlEncoded
    @POST("Seller/Order/sendOrder")
    Observable<MyBaseResponse<Object>> sendOrder(@Field("sellerid") String sellerid, @Field("uid") String uid,
                                                       @Field("orderid") String orderid, @Field("sign") String sign);

    /**
     * 商家统计获取
     */
    @FormUrlEncoded
    @POST("Seller/Seller/countScore")
    Observable<MyBaseResponse<Object>> countScore(@Field("sellerid") String sellerid,
                                                  @Field("sign") String sign);
    /**
     * 确认接单
     */
    @FormUrlEncoded
    @POST("Seller/Seller/joinOrder")
    Observable<MyBaseResponse<Object>> sureOrder(@Field("sellerid") String sellerid, @Field("orderid") String orderid,
                                                 @Field("sign") String sign);


    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("User/Order/confirmOrder")
    Observable<MyBaseResponse<Object>> sureReceiveOrder(@Field("scancode") String scancode, @Field("sellerid") String sellerid,
                                                        @Field("sign") String sign);

    /**
     * 拒接订单
     */
    @FormUrlEncoded
    @POST("Seller/Order/refuseOrder")
    Observable<MyBaseResponse<Object>> refuseOrder(@Field("sellerid") String sellerid, @Field("orderid") String orderid,
                                                   @Field("sign") String sign);

    /**
     * 核查积分支付结果
     */
    @FormUrlEncoded
    @POST("Seller/Seller/payCheck")
    Observable<MyBaseResponse<Object>> chargeScore(@Field("money") String money, @Field("score") String score,
                                                   @Field("sellerid") String sellerid, @Field("type") String type,
                                                   @Field("sign") String sign);

    /**
     * 商家信息详情
     * 店铺ID
     */
    @FormUrlEncoded
    @POST("Shop/Info/getStoreInfo")
    Observable<MyBaseResponse<Object>> getShopInfo(@Field("sellerid") String sellerid,
                                                   @Field("sign") String sign);

    /**
     * 修改商家信息
     */
    @FormUrlEncoded
    @POST("Shop/Info/updateInfo")
    Observable<MyBaseResponse<Object>> updateInfo(@FieldMap Map<String, String> map,
                                                  @Field("sign") String sign);

    /**
     * 充值记录
     */
    @FormUrlEncoded
    @POST("Seller/Seller/getPayLog")
    Observable<MyBaseResponse<Object>> charegeRecord(@Field("pagesize") int pagesize, @Field("pagenumber") int pagenumber,
                                                     @Field("sellerid") String sellerid, @Field("sign") String sign);

    /**
     * 查询店铺订单
     */
    @FormUrlEncoded
    @POST("Seller/Seller/getOrders")
    Observable<MyBaseResponse<Object>> getOrder(@Field("pagesize") int pagesize, @Field("pagenumber") int pagenumber,
                                                @Field("sellerid") String sellerid, @Field("status") String status,
                                                @Field("starttime") String starttime, @Field("endtime") String endtime,
                                                @Field("orderno") String orderno, @Field("sign") String sign);

    /**
     * 积分明细
     */
    @FormUrlEncoded
    @POST("Seller/Seller/countOutUse")
    Observable<MyBaseResponse<Object>> scoreUseHistory(@Field("pagesize") int pagesize, @Field("pagenumber") int pagenumber,
                                                       @Field("sellerid") String sellerid, @Field("sign") String sign);

    /**
     * 销量统计
     */
    @FormUrlEncoded
    @POST("Shop/Info/countSale")
    Observable<MyBaseResponse<Object>> countSales(@Field("date") String date,
                                                  @Field("sellerid") String sellerid, @Field("sign") String sign);

    /**
     * 获取评论
     */
    @FormUrlEncoded
    @POST("Seller/Seller/getComment")
    Observable<MyBaseResponse<Object>> getListComment(@Field("pagesize") int pagesize, @Field("pagenumber") int pagenumber,
                                                      @Field("sellerid") String sellerid, @Field("type") String type,
                                                      @Field("sign") String sign);

    /**
     * 评论回复
     */
    @FormUrlEncoded
    @POST("Seller/Seller/replyComment")
    Observable<MyBaseResponse<Object>> replyComment(@Field("cid") String cid, @Field("reply") String reply,
                                                    @Field("sign") String sign);

    /**
     * 商家收益记录
     */
    @FormUrlEncoded
    @POST("Shop/Info/getEarnings")
    Observable<MyBaseResponse<Object>> getGainRecord(@Field("pagesize") int pagesize, @Field("pagenumber") int pagenumber,
                                                     @Field("sellerid") String sellerid, @Field("type") String type,
                                                     @Field("sign") String sign);

    /**
     * 获取金额
     */
    @FormUrlEncoded
    @POST("Seller/Seller/getMoney")
    Observable<MyBaseResponse<Object>> getMoney(@FieldMap Map<String, String> map,
                                                @Field("sign") String sign);

    /**
     * 问题反馈
     */
    @FormUrlEncoded
    @POST("Seller/Seller/feedBack")
    Observable<MyBaseResponse<Object>> rebackProblem(@Field("phone") String phone, @Field("content") String content,
                                                     @Field("images") String images, @Field("sellerid") String sellerid,
                                                     @Field("sign") String sign);

    //--------END 旧接口

    //--------BEGIN 商品模块

    /**
     * 商品管理
     */
    @FormUrlEncoded
    @POST("Seller/Goods/getGoods")
    Observable<MyBaseResponse<Object>> getGoods(@FieldMap Map<String, String> map,
                                                @Field("sign") String sign);

    /**
     * 添加商品
     * 数据示例：{"uid":"1","goodsname":"商品名称","imgs":"1,2,3","tag":"","content":"详情","content_img":"","price":"100","sales":"0","is_main":1,"sellerid":1,"cates":"1,2",
     * attrs": [{"id":0,"goods_id":0,"attrs":"颜色","attr_name":"粉色","attr_img":0,"price":"100","letter":"110","num":"1","is_default":"1"},
     * {"id":0,"goods_id":0,"attrs":"尺寸","attr_name":"大","attr_img":1,"price":"100","letter":"SJGOODS","num":"1","is_default":"0"}]}
     */
    @FormUrlEncoded
    @POST("Seller/Goods/addGoods")
    Observable<MyBaseResponse<Object>> addGoods(@FieldMap Map<String, String> map,
                                                @Field("sign") String sign);

    /**
     * 编辑商品 id为商品id 再提交的数据即可
     * <p>
     * 数据示例：{"id":35,"uid":"1","goodsname":"商品名称","imgs":"1,2,3","tag":"","content":"详情","content_img":"","price":"100","sales":"0","is_main":1,"sellerid":1,"cates":"1,2,17,
     * "attrs": [{"id":0,"goods_id":0,"attrs":"颜色","attr_name":"粉色","attr_img":0,"price":"100","letter":"110","num":"1","is_default":"1"},
     * {"id":0,"goods_id":0,"attrs":"尺寸","attr_name":"大","attr_img":1,"price":"100","letter":"SJGOODS","num":"1","is_default":"0"}]}
     */
    @FormUrlEncoded
    @POST("Seller/Goods/saveGoods")
    Observable<MyBaseResponse<Object>> updateGoods(@FieldMap Map<String, String> map,
                                                   @Field("sign") String sign);

    /**
     * 删除商品
     */
    @FormUrlEncoded
    @POST("Seller/Goods/delGoods")
    Observable<MyBaseResponse<Object>> deleteGoods(@Field("goodsids") String goodsids,
                                                   @Field("sellerid") String sellerid, @Field("sign") String sign);

    /**
     * 上传商品详情图
     */
    @Multipart
    @POST("https://api.example/index.php/Seller/Goods/UpFile")
    Observable<MyBaseResponse<Object>> uploadAvater(@Part MultipartBody.Part file);

    //--------实体店
    /**
     * 获取商家类型
     */
    @FormUrlEncoded
    @POST("Seller/Goods/getSellerType")
    Observable<MyBaseResponse<Object>> getSellerType(@Field("sellertypeid") String sellertypeid, @Field("sign") String sign);

    /**
     * 商家分类
     */
    @FormUrlEncoded
    @POST("Seller/Goods/allType")
    Observable<MyBaseResponse<Object>> getType(@FieldMap Map<String, String> map,
                                               @Field("sign") String sign);

    /**
     * 添加分类
     */
    @FormUrlEncoded
    @POST("Seller/Goods/addType")
    Observable<MyBaseResponse<Object>> addType(@FieldMap Map<String, String> map,
                                               @Field("sign") String sign);

    /**
     * 编辑分类
     */
    @FormUrlEncoded
    @POST("Seller/Goods/editType")
    Observable<MyBaseResponse<Object>> editType(@FieldMap Map<String, String> map,
                                               @Field("sign") String sign);

    /**
     * 添加招聘信息
     */
    @FormUrlEncoded
    @POST("Job/Seller/releaseJob")
    Observable<MyBaseResponse<Object>> addJobInfo(@FieldMap Map<String, String> map,
                                                  @Field("sign") String sign);

    // --------END 商品模块

    // --------BEGIN 招工信息

    /**
     * 编辑招聘
     */
    @FormUrlEncoded
    @POST("Job/Seller/updateJob")
    Observable<MyBaseResponse<Object>> updatejobInfo(@FieldMap Map<String, String> map,
                                                  @Field("sign") String sign);
    /**
     * 招聘列表
     */
    @FormUrlEncoded
    @POST("Job/Seller/getJobList")
    Observable<MyBaseResponse<Object>> getPublishJobs(@Field("sellerid") String sellerid, @Field("pagesize") int pagesize,
                                                      @Field("pagenumber") int pagenumber,
                                                      @Field("sign") String sign);
    /**
     * 停止或开始招聘
     */
    @FormUrlEncoded
    @POST("Job/Seller/stopOrStart")
    Observable<MyBaseResponse<Object>> stopRecruiteJob(@Field("sellerid") String sellerid, @Field("job_id") String job_id,
                                                      @Field("sign") String sign);
    /**
     * 招聘信息统计
     */
    @FormUrlEncoded
    @POST("Job/Seller/countJobsData")
    Observable<MyBaseResponse<Object>> getStaticJob(@Field("sellerid") String sellerid,
                                                       @Field("sign") String sign);

    /**
     * 招聘信息删除
     */
    @FormUrlEncoded
    @POST("Job/Seller/delJob")
    Observable<MyBaseResponse<Object>> deleteJob(@Field("sellerid") String sellerid, @Field("job_id") String job_id,
                                                       @Field("sign") String sign);
    /**
     *刷新招聘
     */
    @FormUrlEncoded
    @POST("Job/Seller/refreshJob")
    Observable<MyBaseResponse<Object>> refreshJob(@Field("sellerid") String sellerid, @Field("job_id") String job_id,
                                                 @Field("sign") String sign);
    /**
     *招聘详情
     */
    @FormUrlEncoded
    @POST("Job/Seller/job_detail")
    Observable<MyBaseResponse<Object>> getJobDetail(@Field("sellerid") String sellerid, @Field("job_id") String job_id,
                                                  @Field("sign") String sign);

    /**
     *收到的简历
     */
    @FormUrlEncoded
    @POST("Job/Seller/getApple")
    Observable<MyBaseResponse<Object>> getReceiveResumes(@Field("pagesize") int pagesize,
                                                         @Field("pagenumber") int pagenumber,
                                                         @Field("age") String age,
                                                         @Field("sex") String sex,
                                                         @Field("sellerid") String sellerid,
                                                         @Field("start_time") String start_time,
                                                         @Field("status") String status,
                                                         @Field("sign") String sign);

    /**
     * 获取招聘分类信息
     */
    @FormUrlEncoded
    @POST("Job/Seller/getJobType")
    Observable<MyBaseResponse<Object>> getJobType(@Field("sellerid") String sellerid,
                                                  @Field("type") String type,
                                                  @Field("sign") String sign);
    /**
     * 简历筛选
     */
    @FormUrlEncoded
    @POST("Job/Seller/getUserResume")
    Observable<MyBaseResponse<Object>> getResumeInformation(@Field("job_type") String job_type,
                                                            @Field("age") String age,
                                                            @Field("sex") String sex,
                                                            @Field("pagesize") int pagesize,
                                                            @Field("pagenumber") int pagenumber,
                                                            @Field("sellerid") String sellerid,
                                                            @Field("sign") String sign);

    /**
     * 简历下载
     */
    @FormUrlEncoded
    @POST("Job/Seller/downResume")
    Observable<MyBaseResponse<Object>> downloadResume(@Field("sellerid") String sellerid,
                                                            @Field("uid") String uid,
                                                            @Field("sign") String sign);
    /**
     * 已经下载简历
     */
    @FormUrlEncoded
    @POST("Job/Seller/alreadyDown")
    Observable<MyBaseResponse<Object>> getDownloadResume(@Field("pagesize") int pagesize,
                                                            @Field("pagenumber") int pagenumber,
                                                            @Field("sellerid") String sellerid,
                                                            @Field("sign") String sign);
    /**
     *简历详情
     */
    @FormUrlEncoded
    @POST("Job/Seller/getUserResumeInfo")
    Observable<MyBaseResponse<Object>> getResumeDetaile(@Field("sellerid") String sellerid,
                                                        @Field("uid") String uid,
                                                  @Field("sign") String sign);
    // --------END 招工信息

    // --------BEGIN 银行卡信息
    /**
     * 银行卡列表
     */
    @FormUrlEncoded
    @POST("Seller/Seller/get_bank_no")
    Observable<MyBaseResponse<Object>> getBankList(@Field("sellerid") String sellerid, @Field("sign") String sign);

    /**
     *删除银行卡
     */
    @FormUrlEncoded
    @POST("Seller/Seller/del_bank_no")
    Observable<MyBaseResponse<Object>> deleteBank(@FieldMap Map<String, String> map,@Field("sign") String sign);

    /**
     * 获取银行名称
     */
    @GET("Seller/Seller/get_bank_info")
    Observable<MyBaseResponse<Object>> getBankName(@Query("bank_no") String bankno, @Query("sign") String sign);

    /**
     * 添加银行
     */
    @FormUrlEncoded
    @POST("Seller/Seller/add_bank_no")
    Observable<MyBaseResponse<Object>> addBank(@FieldMap Map<String, String> map, @Field("sign") String sign);
    // --------END 银行卡信息

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("Under/Index/createOrder")
    Observable<MyBaseResponse<Object>> submitUnderOrder(@Field("money") String money, @Field("score") String score,
                                                        @Field("sellerid") String sellerid, @Field("sign") String sign);

    // --------BEGIN 福利
    /**
     * 福利信息
     */
    @POST("Job/Seller/getWelfare")
    Observable<MyBaseResponse<Object>> getWalfare();
    // --------END 福利

    // --------BEGIN native
    /**
     * 版本更新.
     */
    @POST("https://cdn.example/sj/version.json")
    Observable<Object> updateApp();
    // --------END native
}

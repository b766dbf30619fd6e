// Stand-in for the shop backend's database: the record types of the stand-in server and the loading of
// standin/seed.json. Field names are the JSON names the app parses; transient fields stay on the server.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Seed {
    BigDecimal joinPrice, freight, freeFreightFrom;
    List<User> users;
    List<Product> goods;
    List<Banner> banners;
    List<String> hotWords;
    Map<String, List<String>> history = new HashMap<>();
    List<Address> addresses;
    List<Card> cards;
    List<Billing.Auth> billingAuth;
    List<Bank> banks;
    List<Order> orders;
    List<Rebate> rebates;
    List<Post> posts;
    List<Like> likes;
    List<Follow> follows;
    List<Follow> escapes;
    List<Article> articles;
    List<Notice> notices;

    static class User {
        String Id, phone, headPic, nickName, idNumber, levelName, Level, shareCode, birthday, idCardFront, idCardBack;
        int sex, isJoin;
        transient String password, parentId;
    }

    static class Product {
        String Id, prodFullName, brandName, cateName, content;
        int status, sales;
        List<String> pic;
        List<Price> prices;

        Price price(String id) {
            for (Price p : prices) if (p.Id.equals(id)) return p;
            return null;
        }

        BigDecimal minPrice() {
            BigDecimal min = null;
            for (Price p : prices) if (min == null || p.price.compareTo(min) < 0) min = p.price;
            return min;
        }
    }

    static class Price { String Id, unit; BigDecimal price; }

    static class Banner { String Id, picture, srcId; int place, src; }

    static class CartLine { transient String userId; String prodId, priceId; int count; transient long time; }

    static class Address {
        String Id, consignee, phone, provinces, city, district, doorplate;
        int isDefault;
        transient String userId;
    }

    static class Card {
        String Id, custId, bankCard, custName, idNo, mobile, bankName, cardType, hideNum;
        int isPay, isWithdraw;
    }

    static class Bank {
        String Id, bankName;
        int singleLimit, dayLimit;
        transient String type;
        transient List<String> bins;
    }

    static class Area { String provinces, city, district, doorplate, address; }

    static class Item { String prodId, priceId, prodName, picUrl, unit; BigDecimal price; int count; }

    static class Order {
        String Id, orderCode, statusDoc, consignee, mobile, payTypeDoc;
        int status, totalCount, payType;
        long date;
        Area area;
        BigDecimal goodsMoney, shippingFee, totalPrice;
        List<Item> details;
        transient String userId;
        transient Logistics logistics;
    }

    static class Logistics { String name, number; List<Event> data; }

    static class Event { String time, context; }

    static class JoinOrder { String Id, userId, orderCode; BigDecimal price; long date; }

    static class Rebate {
        String uid;
        int type, level;
        BigDecimal rebate;
        long createTime;
        transient String userId, cardId;
    }

    static class Post { String Id, creator, content; List<String> pictures; long createTime; }

    static class Like { String postId, userId; long time; }

    static class Follow { String from, to; long time; }

    static class Article {
        String Id, title, thumbnail, creator, creatorName, createTime, updateTime, readNum, likeNum, content, headPic;
        int type;
    }

    static class Notice { String Id, title, content, thumbnail; long updateTime; }

    static class Feedback { String userId, content; List<String> pictures; long time; }

    /** Reads standin/seed.json from the class path (lenient, so its leading comment is allowed). */
    static Seed load() {
        Gson in = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create();
        try (InputStream s = Seed.class.getResourceAsStream("/standin/seed.json")) {
            if (s == null) throw new IllegalStateException("standin/seed.json is not on the class path");
            Seed seed = in.fromJson(new InputStreamReader(s, StandardCharsets.UTF_8), Seed.class);
            return seed;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Groups the server's service names as enums, one enum per area, and each enum implements this
 * marker so one request method can accept any of them. Each toString puts the group name in front
 * of the constant's name, so renaming a constant changes the string sent to the server.
 */
package com.fenlavio.http;

/**
 * Services of the app's server. A constant's toString is the "service" value that SignUtil sends,
 * e.g. User.Login is "User.Login".
 */
public interface Api {

    enum User implements Api {
        /**
         * Constant names are sent exactly as written, case included, so Sendsms becomes
         * "User.Sendsms".
         */
        Login, Register, Sendsms, ForgetPassword, WechatLogin, BindMobile, Info, Upload, Feedback, Message,
        Edit, ChangeMobile, ChangePassword, Withdraw, WithdrawList;

        @Override
        public String toString() {
            return "User." + name();
        }
    }

    enum Index implements Api {
        StartUp, Banner;

        @Override
        public String toString() {
            return "Index." + name();
        }
    }

    enum House implements Api {
        /**
         * The same constant name, such as List, can appear in several groups and gives a different
         * service for each, for example "House.List" and "News.List".
         */
        List, Detail;

        @Override
        public String toString() {
            return "House." + name();
        }
    }

    enum Collection implements Api {
        Add, Delete, List;

        @Override
        public String toString() {
            return "Collection." + name();
        }
    }

    enum Customer implements Api {
        Create, List;

        @Override
        public String toString() {
            return "Customer." + name();
        }
    }

    enum Commission implements Api {
        Info;

        @Override
        public String toString() {
            return "Commission." + name();
        }
    }

    enum Bank implements Api {
        Info, Save, List;

        @Override
        public String toString() {
            return "Bank." + name();
        }
    }

    enum News implements Api {
        List;

        @Override
        public String toString() {
            return "News." + name();
        }
    }
}

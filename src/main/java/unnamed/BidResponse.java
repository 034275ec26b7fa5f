package unnamed;

import java.util.List;

/** The Sigmob S2S bid answer (OpenRTB style): seats with their bids. */
public class BidResponse {
    public String id;
    public String message;
    public List<SeatBid> seatBids;

    /** The bids of one seat. */
    public static class SeatBid {
        public List<Bid> bids;

        /** One bid: its price and the win/loss notice urls. */
        public static class Bid {
            public String price;
            public String winUrl;
            public String lossUrl;
        }
    }
}
